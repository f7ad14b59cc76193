// Stand-in for the Bukkit API: there is no registry for it, so this holds only what the plug-in calls.
package org.bukkit;

public class Location {
	private final World world;

	public Location(World world) {
		this.world = world;
	}

	public World getWorld() {
		return world;
	}
}
