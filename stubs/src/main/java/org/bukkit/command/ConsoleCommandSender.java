// Part of the stand-in for the Bukkit server.
package org.bukkit.command;

/** The server console: it holds every permission. */
public class ConsoleCommandSender implements CommandSender {
	@Override
	public void sendMessage(String message) { System.out.println("[console] " + message); }
	@Override
	public boolean hasPermission(String name) { return true; }
	@Override
	public String getName() { return "CONSOLE"; }
}
