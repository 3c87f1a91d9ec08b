// Part of the stand-in for the Bukkit server.
package org.bukkit.inventory;

import java.util.Arrays;
import java.util.HashMap;

public class Inventory {
	private final ItemStack[] items;
	private final String title;

	public Inventory(int size, String title) {
		items = new ItemStack[size];
		this.title = title;
	}
	public String getName() { return title; }
	public ItemStack getItem(int index) { return items[index]; }
	public void setItem(int index, ItemStack item) { items[index] = item; }
	public void clear() { Arrays.fill(items, null); }

	/** Puts each item into the first empty slot; returns those that found none, by their index. */
	public HashMap<Integer, ItemStack> addItem(ItemStack... add) {
		HashMap<Integer, ItemStack> left = new HashMap<>();
		for (int i = 0; i < add.length; i++) {
			int free = Arrays.asList(items).indexOf(null);
			if (free < 0) {
				left.put(i, add[i]);
			} else {
				items[free] = add[i];
			}
		}
		return left;
	}

	@Override
	public String toString() {
		StringBuilder text = new StringBuilder(title + " [");
		for (int i = 0; i < items.length; i++) {
			if (items[i] != null) {
				text.append(" ").append(i).append("=").append(items[i]);
			}
		}
		return text.append(" ]").toString();
	}
}
