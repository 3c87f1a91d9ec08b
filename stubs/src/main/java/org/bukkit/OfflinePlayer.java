// Part of the stand-in for the Bukkit server.
package org.bukkit;

public class OfflinePlayer {
	protected final String name;

	public OfflinePlayer(String name) { this.name = name; }
	public String getName() { return name; }
	public boolean isOnline() { return Bukkit.getServer().getPlayerExact(name) == this; }
}
