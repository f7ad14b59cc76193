// Stand-in for the Bukkit API: there is no registry for it, so this holds only what the plug-in calls.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

/**
 * A click in the view of an open inventory: raw slots below its size are that inventory, the rest
 * the clicker's own 36 slots.
 */
public class InventoryClickEvent extends PlayerEvent {
	private final Inventory inventory;
	private final int rawSlot;
	private final int slot;
	private final ItemStack currentItem;

	public InventoryClickEvent(Player whoClicked, Inventory inventory, int rawSlot) {
		super(whoClicked);
		this.inventory = inventory;
		this.rawSlot = rawSlot;
		boolean top = rawSlot < inventory.getSize();
		slot = top ? rawSlot : rawSlot - inventory.getSize();
		currentItem = (top ? inventory : whoClicked.getInventory()).getItem(slot);
	}

	public Player getWhoClicked() {
		return getPlayer();
	}

	/** The top inventory of the view. */
	public Inventory getInventory() {
		return inventory;
	}

	public int getRawSlot() {
		return rawSlot;
	}

	/** The raw slot in the top inventory; below it, the index in the clicker's own inventory. */
	public int getSlot() {
		return slot;
	}

	public ItemStack getCurrentItem() {
		return currentItem;
	}
}
