// Part of the stand-in for the Bukkit server.
package org.bukkit;

import java.util.Collection;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;

public final class Bukkit {
	private static Server server;

	public static Server getServer() { return server; }
	/**
	 * Here each call replaces the server; Bukkit throws if a server is already set.
	 */
	public static void setServer(Server server) { Bukkit.server = server; }
	public static World getWorld(String name) { return server.getWorld(name); }
	public static Collection<? extends Player> getOnlinePlayers() { return server.getOnlinePlayers(); }
	public static Player getPlayer(String name) { return server.getPlayer(name); }
	public static Inventory createInventory(InventoryHolder owner, int size, String title) { return server.createInventory(owner, size, title); }
	public static boolean dispatchCommand(CommandSender sender, String commandLine) { return server.dispatchCommand(sender, commandLine); }
	public static ConsoleCommandSender getConsoleSender() { return server.getConsoleSender(); }
	public static int broadcastMessage(String message) { return server.broadcastMessage(message); }
	public static void reload() { server.reload(); }
}
