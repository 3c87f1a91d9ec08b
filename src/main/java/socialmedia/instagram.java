/*
 * Answers /instagram with the name stored under social.instagram, which is fetched from
 * plugin.getConfig() on each call rather than kept here. Any argument gives the usage line
 * instead. A missing key shows as "null" in the text.
 */
package socialmedia;

import main.main_2;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class instagram implements CommandExecutor {
	
	private main_2 plugin;
	public instagram(main_2 main) {
		plugin = main;
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		String name = plugin.getConfig().getString("social.instagram");
		if(args.length == 0) {
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&4[&6Lobby&4]&b Unser Instagram Name lautet:&5 " + name + "&b."));
		} else {
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&4[&6Lobby&4]&a Bitte benutze den Befehl:&4 /instagram"));
		}
		return true;
	}

}
