/*
 * Handles the mute command. A sender with Lobby.mute names one online player, and a mute flag set
 * to true is stored for that player's name in plugins/Lobby/gui.yml. The sender and the target
 * each get a chat message. The flag is keyed by the player's current name, not a UUID, so any
 * lookup of it must use that same name as the key.
 */
package mute;

import java.io.File;
import java.io.IOException;

import main.main_2;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class mute_2 implements CommandExecutor {

private main_2 plugin;

public mute_2(main_2 main) {
plugin = main;
}

@Override
public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
	if(sender.hasPermission("Lobby.mute")) {
		if(args.length == 1) {
			// Looked up as an offline player first so that the not-online branch still has a name
			// to print.
			OfflinePlayer andere = Bukkit.getServer().getOfflinePlayer(args[0]);
				if(andere.isOnline()) {
					Player target = Bukkit.getPlayer(args[0]);
					File file = new File("plugins/Lobby", "gui.yml");
					// The file is loaded fresh on every call and saved whole, so keys already in
					// it are kept. If the save fails, the error is only printed and both messages
					// below are still sent.
					FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
						cfg.set(target.getName() + ".mute", true);
						try {
							cfg.save(file);
						} catch (IOException e) {
							e.printStackTrace();
						}
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&4[&6Lobby&4]&7➢&b Du hast den Spieler&4 " + target.getName() + "&b gemutet!"));
					target.sendMessage(ChatColor.translateAlternateColorCodes('&', "&4[&cMute&4]&7➢&c&n Du wurdest gemutet!"));
				} else {
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&4[&6Lobby&4]&7➢&b Der Spieler&4 " + andere.getName() + " &bist derzeit nicht online!"));
				}
		} else {
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&4[&6Lobby&4]&7➢&b Du kannst dich nicht selbst muten!"));
		}
	} else {
		sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&4[&cLobby&4]&7➢&c&n Zu diesem Befehl fehlt dir die benötigte Berechtigung!"));
	}
	return true;
}

}
