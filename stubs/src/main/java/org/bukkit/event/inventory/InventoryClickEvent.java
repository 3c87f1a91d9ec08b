// Part of the stand-in for the Bukkit server.
package org.bukkit.event.inventory;

import org.bukkit.Material;
import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends Event implements Cancellable {
	private final HumanEntity whoClicked;
	private final Inventory inventory;
	private final int slot;

	/**
	 * Bukkit builds it from an inventory view, slot type and click; this stub takes the inventory
	 * directly.
	 */
	public InventoryClickEvent(HumanEntity whoClicked, Inventory inventory, int slot) {
		this.whoClicked = whoClicked;
		this.inventory = inventory;
		this.slot = slot;
	}
	public HumanEntity getWhoClicked() { return whoClicked; }
	public Inventory getInventory() { return inventory; }
	/** Null for a click outside the window (slot -999). */
	public ItemStack getCurrentItem() {
		if (slot < 0) {
			return null;
		}
		ItemStack item = inventory.getItem(slot);
		return item != null ? item : new ItemStack(Material.AIR);
	}
	@Override
	public boolean isCancelled() { return cancelled; }
	@Override
	public void setCancelled(boolean cancel) { cancelled = cancel; }
}
