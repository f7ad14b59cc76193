// Stand-in for the Bukkit API: there is no registry for it, so this holds only what the plug-in calls.
package org.bukkit;

public enum Sound {
	FALL_BIG, ORB_PICKUP, ARROW_HIT, GHAST_DEATH, BLAZE_HIT
}
