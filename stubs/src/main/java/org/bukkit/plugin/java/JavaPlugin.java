// Part of the stand-in for the Bukkit server.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin implements Plugin {
	private Server server;
	private PluginDescriptionFile description;
	private File configFile;
	private FileConfiguration config;

	/** Set by the server that loads the plugin, before onEnable. */
	public final void init(Server server, PluginDescriptionFile description) {
		this.server = server;
		this.description = description;
		configFile = new File("plugins/" + description.getName(), "config.yml");
	}

	public Server getServer() { return server; }
	public PluginDescriptionFile getDescription() { return description; }
	/**
	 * No ownership check, unlike Bukkit, which gives null for a command belonging to another
	 * plugin.
	 */
	public PluginCommand getCommand(String name) { return server.getPluginCommand(name); }
	/**
	 * A plain named logger, unlike Bukkit, whose PluginLogger prefixes each message with the
	 * plugin name.
	 */
	public Logger getLogger() { return Logger.getLogger(description.getName()); }

	public FileConfiguration getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}

	/** Reads config.yml of the data folder, with the jar's config.yml as its defaults. */
	public void reloadConfig() {
		config = YamlConfiguration.loadConfiguration(configFile);
		InputStream defaults = getClass().getClassLoader().getResourceAsStream("config.yml");
		if (defaults != null) {
			config.setDefaults(YamlConfiguration.loadConfiguration(new InputStreamReader(defaults, StandardCharsets.UTF_8)));
		}
	}

	public void saveConfig() {
		try {
			getConfig().save(configFile);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public void onEnable() {}
	public void onDisable() {}
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }
}
