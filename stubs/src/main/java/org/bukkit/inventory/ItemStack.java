// Part of the stand-in for the Bukkit server.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	private final Material type;
	private ItemMeta meta;

	public ItemStack(Material type) { this.type = type; }
	/**
	 * The amount is ignored, unlike Bukkit, which keeps it.
	 */
	public ItemStack(Material type, int amount) { this(type); }
	public Material getType() { return type; }
	public ItemMeta getItemMeta() { return meta != null ? meta : new ItemMeta(); }
	public boolean setItemMeta(ItemMeta itemMeta) {
		meta = itemMeta;
		return true;
	}
	@Override
	public String toString() { return type + (meta != null ? "(" + meta.getDisplayName() + ")" : ""); }
}
