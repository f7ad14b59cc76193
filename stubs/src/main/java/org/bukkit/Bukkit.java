// Stand-in for the Bukkit API: there is no registry for it, so this holds only what the plug-in calls.
package org.bukkit;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public final class Bukkit {
	private static Server server;

	public static void setServer(Server server) {
		Bukkit.server = server;
	}

	public static Inventory createInventory(Object holder, int size, String title) {
		return new Inventory(title, size);
	}

	public static boolean dispatchCommand(Player sender, String commandLine) {
		return server.dispatchCommand(sender, commandLine);
	}
}
