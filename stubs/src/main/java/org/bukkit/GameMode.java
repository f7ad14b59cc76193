// Stand-in for the Bukkit API: there is no registry for it, so this holds only what the plug-in calls.
package org.bukkit;

public enum GameMode {
	SURVIVAL, CREATIVE, ADVENTURE, SPECTATOR
}
