/*
 * Handles the ban command. A sender with Lobby.ban who gives a name and at least one word of
 * reason gets the ban flag and the reason written to plugins/Lobby/bandata/<name>.yml. The named
 * player is kicked if online, and the sender gets a confirmation. unban writes false under the
 * same key string.
 */
package BanManager;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

import main.main_2;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class ban implements CommandExecutor {

	private main_2 plugin;

	public ban(main_2 main) {
		plugin = main;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender.hasPermission("Lobby.ban")) {
			if(args.length > 1) {
				// Every word after the name becomes the reason, joined by single spaces: "/ban
				// Steve spam and flood" stores "spam and flood".
				String grund = String.join(" ", Arrays.copyOfRange(args, 1, args.length));
				File file = new File("plugins/Lobby/bandata", args[0] + ".yml");
				// A missing file loads as an empty configuration, so a first ban creates the file
				// on save, while other keys in an existing file are kept.
				FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
				// The path string, leading dot and colon included, must match exactly what unban
				// writes, or the two commands touch different keys.
				cfg.set(".ban: ", true);
				cfg.set(".reason: ", grund);
				try {
					cfg.save(file);
				} catch (IOException e) {
					e.printStackTrace();
				}
				// A null result means no one online matched, so an offline name is still banned on
				// file, only without a kick.
				Player target = Bukkit.getPlayer(args[0]);
				if(target != null) {
					target.kickPlayer(ChatColor.translateAlternateColorCodes('&', grund));
				}
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&4[&6Lobby&4]&7➢&b Der Spieler&4 " + args[0] + "&b wurde wegen&6 " + grund + "&b gebannt!"));
			} else {
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&4[&6Lobby&4]&a Bitte benutze den Befehl:&4 /ban [&4&nName&4] [&4&nGrund&4]."));
			}
		} else {
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&4[&cLobby&4]&7➢&c&n Zu diesem Befehl fehlt dir die benötigte Berechtigung!"));
		}
		// Returning true in every branch keeps Bukkit from also printing the usage line from
		// plugin.yml.
		return true;
	}

}
