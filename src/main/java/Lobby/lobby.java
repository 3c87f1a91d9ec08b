/*
 * Handles the lobby command: with no arguments it prints a banner with the plugin's version,
 * authors and a download line, and with a first argument it checks the help and reload
 * subcommands. The two permission checks are separate blocks and both run for any first argument,
 * so a sender who lacks one of the permissions gets that permission's denial line whatever was
 * typed.
 */
package Lobby;

import main.main_2;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

/**
 * Command executor that keeps the plugin instance it is built with, so it can read the plugin
 * description and reload the config.
 */
public class lobby implements CommandExecutor {
	
	/**
	 * Plugin instance given to the constructor; it is used for the version and authors lines and
	 * for reloading the config.
	 */
	private main_2 plugin;
	public lobby(main_2 main) {
		this.plugin = main;
	}

	/**
	 * Always returns true, so Bukkit never prints the usage text from the plugin description,
	 * whatever the arguments.
	 */
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// With no arguments no permission is checked; any sender sees the info banner.
		if (args.length == 0) {
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&',"&b---------------------&6[&4Lobby&6]&b---------------------"));
			// Version and authors come from the plugin description; the authors value is a list
			// and prints in list form, e.g. "[Name]".
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&',"&aBeispiel Lobby Version&4 " + plugin.getDescription().getVersion()));
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&',"&aPlugin geschrieben und veröffentlicht von&4 " + plugin.getDescription().getAuthors()));
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&',"&aPlugin kann unter folgendem Link heruntergeladen werden:"));
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&',"&b https://downloads.example/resources/beispiel-lobby/"));
		}else {
			// Only a sender holding Lobby.help reaches the help list, and then only when the first
			// argument is "help" in any case; other arguments print nothing here.
			if (sender.hasPermission("Lobby.help")) {
				if (args[0].equalsIgnoreCase("help")) {		

					sender.sendMessage(ChatColor.translateAlternateColorCodes('&',"&b---------------------&6[&4Lobby&6]&b---------------------"));
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&',"&bFolgende  Commands sind enthalten: "));
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&',"&a/setspawn"));
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&',"&a/spawn"));
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&',"&a/broadcast"));
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&',"&a/chatclear"));
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&',"&a/fly"));
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&',"&a/msg"));	
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&',"&a/build"));	
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&',"&a/teamchat"));	
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&',"&a/mute"));	
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&',"&a/tphere"));	
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&',"&a/tp"));	
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&',"&a/ping"));	
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&',"&a/ban"));	
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&',"&a/unban"));	
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&',"&a/DelWarp"));	
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&',"&a/SetWarp"));	
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&',"&a/reload"));
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&',"&a/lobby"));				
				}
			} else {
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&4[&cLobby&4]&7➢&c&n Zu diesem Befehl fehlt dir die benötigte Berechtigung!"));
			}
			// Reload needs Lobby.reload.config and the argument "reload"; it rereads the config
			// file so later getConfig calls see edited values.
			if (sender.hasPermission("Lobby.reload.config")) {
				if (args[0].equalsIgnoreCase("reload")) {
					plugin.reloadConfig();
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&4[&6Lobby&4]&b Die Config wurde erfolgreich reloaded!"));
				}
			} else {
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&4[&cLobby&4]&7➢&c&n Zu diesem Befehl fehlt dir die benötigte Berechtigung!"));
			}
		}
		return true;
	}
}
