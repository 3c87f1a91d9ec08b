// Part of the stand-in for the Bukkit server.
package org.bukkit.command;

import org.bukkit.plugin.Plugin;

/** A command of plugin.yml: its executor, else the plugin's own onCommand. */
public final class PluginCommand extends Command {
	private CommandExecutor executor;

	public PluginCommand(String name, Plugin owner) {
		super(name);
		executor = owner;
	}
	public void setExecutor(CommandExecutor executor) { this.executor = executor; }
	@Override
	public boolean execute(CommandSender sender, String commandLabel, String[] args) { return executor.onCommand(sender, this, commandLabel, args); }
}
