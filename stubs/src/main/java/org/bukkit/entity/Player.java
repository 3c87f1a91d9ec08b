// Part of the stand-in for the Bukkit server.
package org.bukkit.entity;

import java.util.Collection;
import java.util.TreeSet;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.OfflinePlayer;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.event.player.PlayerChangedWorldEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.util.Vector;

/** An online player: what the plugin reads and changes of one. */
public class Player extends OfflinePlayer implements CommandSender, HumanEntity {
	protected final Collection<String> permissions = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);
	protected Location location;
	protected double health = 20;
	protected int foodLevel = 20;
	protected boolean allowFlight, flying, onGround = true;
	protected Vector velocity = new Vector(0, 0, 0);
	protected final PlayerInventory inventory = new PlayerInventory();
	protected Inventory openInventory;
	protected final Collection<String> hidden = new TreeSet<>();

	public Player(String name, Collection<String> permissions, Location location) {
		super(name);
		this.permissions.addAll(permissions);
		this.location = location;
	}

	@Override
	public void sendMessage(String message) {
		if (isOnline()) {
			System.out.println("[" + name + "] " + message);
		}
	}
	/**
	 * A literal "op" entry grants every permission here. Bukkit checks operator status and each
	 * permission's default instead, so an operator lacks permissions whose default is false.
	 */
	@Override
	public boolean hasPermission(String name) { return permissions.contains("op") || permissions.contains(name); }

	public boolean teleport(Location location) {
		if (location.getWorld() == null) {
			throw new IllegalArgumentException("location.world");
		}
		World from = getWorld();
		this.location = location.clone();
		if (from != location.getWorld()) {
			Bukkit.getServer().getPluginManager().callEvent(new PlayerChangedWorldEvent(this));
		}
		return true;
	}
	public boolean teleport(Entity destination) { return teleport(destination.getLocation()); }
	@Override
	public Location getLocation() { return location.clone(); }
	@Override
	public World getWorld() { return location.getWorld(); }

	/**
	 * No PlayerKickEvent is fired here before the quit; Bukkit fires one, and listeners can cancel
	 * it.
	 */
	public void kickPlayer(String message) {
		if (isOnline()) {
			System.out.println("[" + name + "] kicked: " + message);
			Bukkit.getServer().quit(this);
		}
	}

	public PlayerInventory getInventory() { return inventory; }
	public ItemStack getItemInHand() {
		ItemStack item = inventory.getItem(inventory.getHeldItemSlot());
		return item != null ? item : new ItemStack(Material.AIR);
	}
	public void openInventory(Inventory inventory) { openInventory = inventory; }
	public void closeInventory() { openInventory = null; }
	/**
	 * Empty here; Bukkit resends the inventory contents to the client.
	 */
	public void updateInventory() {}

	public void setHealth(double health) { this.health = health; }
	public void setFoodLevel(int foodLevel) { this.foodLevel = foodLevel; }
	public boolean getAllowFlight() { return allowFlight; }
	public void setAllowFlight(boolean flight) {
		allowFlight = flight;
		flying &= flight;
	}
	public void setFlying(boolean value) { flying = value; }
	public void setVelocity(Vector velocity) { this.velocity = velocity; }
	public boolean isOnGround() { return onGround; }

	public void hidePlayer(Player player) {
		if (player != this) {
			hidden.add(player.getName());
		}
	}
	public void showPlayer(Player player) { hidden.remove(player.getName()); }

	@Override
	public String toString() {
		return name + ": world " + getWorld() + ", at " + location + ", health " + health + ", food " + foodLevel
				+ ", flight allowed " + allowFlight + ", flying " + flying + ", velocity " + velocity
				+ ", held slot " + inventory.getHeldItemSlot() + ", inventory " + inventory + ", open " + openInventory + ", hidden " + hidden;
	}
}
