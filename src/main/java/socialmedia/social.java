/*
 * Lists the social-media commands in reply to a bare /social, one colored line per network, and
 * sends a usage hint when any argument is given.
 */
package socialmedia;

import main.main_2;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class social implements CommandExecutor {
	
	private main_2 plugin;
	public social(main_2 main) {
		plugin = main;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Only the argument-free form lists the networks. The plugin config is not read here, so
		// these lines point to other commands rather than showing account names.
		if(args.length == 0) {
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&4[&6Lobby&4]&a Wir sind in den verschiedensten Netzwerken aktiv:"));
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&4[&6Lobby&4]&e Benutze /snapchat um unseren Snapchatnamen herauszufinden"));
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&4[&6Lobby&4]&4 Benutze /youtube um unseren Youtubenamen herauszufinden"));
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&4[&6Lobby&4]&3 Benutze /twitter um unseren Twitternamen herauszufinden"));
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&4[&6Lobby&4]&1 Benutze /facebook um unseren Facebooknamen herauszunden"));
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&4[&6Lobby&4]&5 Benutze /instagram um unseren Instagramnamen herauszufinden"));
		} else {
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&4[&6Lobby&4]&a Bitte benutze den Befehl:&4 /social"));
		}
		// Returning true in every branch keeps Bukkit from also sending the command's registered
		// usage text.
		return true;
	}

}
