/*
 * Sends the command's arguments to every player as one chat line behind a Broadcast prefix, for
 * senders holding Lobby.broadcast; with no arguments it answers with the usage text.
 */
package broadcast;

import main.main_2;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class broadcast_2 implements CommandExecutor {

	private main_2 plugin;

	public broadcast_2(main_2 main) {
		plugin = main;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender.hasPermission("Lobby.broadcast")) {
			if(args.length > 0) {
				// Words are rejoined with single spaces and & codes are turned into colors, so
				// "&chello" arrives in red.
				Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', "&4[&6Broadcast&4]&7➢&b " + String.join(" ", args)));
			} else {
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&4[&6Lobby&4]&a Bitte benutze den Befehl:&4 /broadcast [&4&nNachricht&4]."));
			}
		} else {
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&4[&cLobby&4]&7➢&c&n Zu diesem Befehl fehlt dir die benötigte Berechtigung!"));
		}
		return true;
	}

}
