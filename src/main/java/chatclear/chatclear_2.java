/*
 * Empties the chat for everyone who is online and then broadcasts who did it. This needs
 * Lobby.chatclear and no arguments.
 */
package chatclear;

import main.main_2;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class chatclear_2 implements CommandExecutor {

	private main_2 plugin;

	public chatclear_2(main_2 main) {
		plugin = main;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender.hasPermission("Lobby.chatclear")) {
			if(args.length == 0) {
				for(Player all : Bukkit.getOnlinePlayers()) {
					// 100 lines of a single space per player push older messages out of the
					// visible chat window.
					for(int i = 0; i < 100; i++) {
						all.sendMessage(" ");
					}
				}
				// This comes after the blank lines so it is the one line left on screen; the
				// console can run it too, since the sender is not cast.
				Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', "&4[&6Lobby&4]&7➢&b Der Chat wurde von&4 " + sender.getName() + "&b geleert."));
			} else {
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&4[&6Lobby&4]&a Bitte benutze den Befehl:&4 /chatclear"));
			}
		} else {
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&4[&cLobby&4]&7➢&c&n Zu diesem Befehl fehlt dir die benötigte Berechtigung!"));
		}
		return true;
	}

}
