// Part of the stand-in for the Bukkit server.
package org.bukkit;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

/** The server behind the API: its worlds, the online players, and the one plugin it loads. */
public class Server {
	private final File pluginFile;
	private final Map<String, World> worlds = new LinkedHashMap<>();
	private final Map<String, Player> players = new LinkedHashMap<>();
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final ConsoleCommandSender console = new ConsoleCommandSender();
	private final PluginManager pluginManager = new PluginManager();
	private final BukkitScheduler scheduler = new BukkitScheduler();
	private JavaPlugin plugin;

	public Server(File pluginFile) {
		this.pluginFile = pluginFile;
		for (String name : new String[] {"world", "world_nether", "world_the_end"}) {
			worlds.put(name, new World(name));
		}
		Bukkit.setServer(this);
	}

	/** Loads the plugin from its jar or folder and enables it; what it throws is printed, as on Bukkit. */
	protected void enable() {
		try {
			URLClassLoader loader = new URLClassLoader(new URL[] {pluginFile.toURI().toURL()}, getClass().getClassLoader());
			PluginDescriptionFile description = new PluginDescriptionFile(loader.findResource("plugin.yml").openStream());
			plugin = (JavaPlugin) loader.loadClass(description.getMain()).getDeclaredConstructor().newInstance();
			plugin.init(this, description);
			for (String name : description.getCommands().keySet()) {
				commands.put(name.toLowerCase(), new PluginCommand(name, plugin));
			}
			plugin.onEnable();
		} catch (Throwable t) {
			t.printStackTrace();
		}
	}

	protected void disable() {
		try {
			plugin.onDisable();
		} catch (Throwable t) {
			t.printStackTrace();
		}
		pluginManager.clearPlugins();
		scheduler.cancelTasks(plugin);
		commands.clear();
	}

	/**
	 * Only the one plugin is disabled and enabled again here; Bukkit's reload also rereads the
	 * server configuration and reloads every plugin.
	 */
	public void reload() {
		disable();
		enable();
	}

	protected void join(Player player) {
		players.put(player.getName().toLowerCase(), player);
		PlayerJoinEvent event = new PlayerJoinEvent(player, "§e" + player.getName() + " joined the game");
		pluginManager.callEvent(event);
		broadcastMessage(event.getJoinMessage());
	}

	public void quit(Player player) {
		PlayerQuitEvent event = new PlayerQuitEvent(player, "§e" + player.getName() + " left the game");
		pluginManager.callEvent(event);
		players.remove(player.getName().toLowerCase());
		broadcastMessage(event.getQuitMessage());
	}

	public World getWorld(String name) { return worlds.get(name); }
	public Collection<? extends Player> getOnlinePlayers() { return new ArrayList<>(players.values()); }
	/**
	 * Only an exact name matches here, ignoring case; Bukkit's getPlayer also returns an online
	 * player whose name merely begins with the given text.
	 */
	public Player getPlayer(String name) { return getPlayerExact(name); }
	public Player getPlayerExact(String name) { return players.get(name.toLowerCase()); }
	public OfflinePlayer getOfflinePlayer(String name) {
		Player player = getPlayerExact(name);
		return player != null ? player : new OfflinePlayer(name);
	}
	public Inventory createInventory(InventoryHolder owner, int size, String title) { return new Inventory(size, title); }
	public ConsoleCommandSender getConsoleSender() { return console; }
	public PluginManager getPluginManager() { return pluginManager; }
	public BukkitScheduler getScheduler() { return scheduler; }
	public PluginCommand getPluginCommand(String name) { return commands.get(name.toLowerCase()); }

	public int broadcastMessage(String message) {
		if (message == null || message.isEmpty()) {
			return 0;
		}
		for (Player player : getOnlinePlayers()) {
			player.sendMessage(message);
		}
		console.sendMessage(message);
		return players.size();
	}

	/** A plugin command, else the server's own kick for the console. */
	public boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.trim().split(" +");
		String[] args = Arrays.copyOfRange(words, 1, words.length);
		PluginCommand command = getPluginCommand(words[0]);
		if (command != null) {
			try {
				return command.execute(sender, words[0], args);
			} catch (Throwable t) {
				t.printStackTrace();
				sender.sendMessage("§cAn internal error occurred while attempting to perform this command");
				return false;
			}
		}
		if (words[0].equalsIgnoreCase("kick") && sender == console && args.length > 0) {
			Player player = getPlayerExact(args[0]);
			String reason = String.join(" ", Arrays.copyOfRange(args, 1, args.length));
			if (player == null) {
				sender.sendMessage("Can't find player " + args[0]);
			} else {
				player.kickPlayer(reason.isEmpty() ? "Kicked by an operator." : reason);
			}
			return true;
		}
		sender.sendMessage("Unknown command. Type \"/help\" for help.");
		return false;
	}
}
