// Stand-in for the Bukkit API: there is no registry for it, so this holds only what the plug-in calls.
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.inventory.Inventory;

/** There is no game client, so what the player would see is printed, a line each. */
public class Player {
	private final String name;
	private final Inventory inventory = new Inventory("inventory", 36);
	private World world = new World("world");
	private GameMode gameMode = GameMode.SURVIVAL;
	private int level;
	private Inventory openInventory;

	public Player(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public World getWorld() {
		return world;
	}

	public void setWorld(World world) {
		this.world = world;
	}

	public GameMode getGameMode() {
		return gameMode;
	}

	public void setGameMode(GameMode gameMode) {
		this.gameMode = gameMode;
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public Inventory getInventory() {
		return inventory;
	}

	/** The inventory shown above the player's own, or null when none is open. */
	public Inventory getOpenInventory() {
		return openInventory;
	}

	public void openInventory(Inventory inventory) {
		openInventory = inventory;
		System.out.println(name + " opens " + inventory);
	}

	public void closeInventory() {
		openInventory = null;
		System.out.println(name + " closes the inventory");
	}

	public Location getLocation() {
		return new Location(world);
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		System.out.println(name + " hears " + sound + " in " + location.getWorld().getName());
	}

	public void sendMessage(String message) {
		System.out.println(name + " reads: " + message);
	}
}
