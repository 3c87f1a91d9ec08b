/*
 * Handles the unban command. A sender with Lobby.unban who gives exactly one name gets the ban
 * flag in plugins/Lobby/bandata/<name>.yml set to false and a confirmation.
 */
package BanManager;

import java.io.File;
import java.io.IOException;

import main.main_2;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class unban implements CommandExecutor {

	private main_2 plugin;

	public unban(main_2 main) {
		plugin = main;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender.hasPermission("Lobby.unban")) {
			// Only a bare name is accepted; a trailing reason or other extra words bring the usage
			// text instead.
			if(args.length == 1) {
				File file = new File("plugins/Lobby/bandata", args[0] + ".yml");
				FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
				// The key string is the one ban writes. The stored reason stays in the file, and a
				// name that was never banned still gets a file with the flag false and the same
				// success message.
				cfg.set(".ban: ", false);
				try {
					cfg.save(file);
				} catch (IOException e) {
					e.printStackTrace();
				}
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&4[&6Lobby&4]&7➢&b Der Spieler&4 " + args[0] + "&b wurde erfolgreich entbannt!"));
			} else {
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&4[&6Lobby&4]&a Bitte benutze den Befehl:&4 /unban [&4&nName&4]."));
			}
		} else {
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&4[&cLobby&4]&7➢&c&n Zu diesem Befehl fehlt dir die benötigte Berechtigung!"));
		}
		return true;
	}

}
