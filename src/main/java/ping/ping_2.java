/*
 * Answers /ping with the player's ping in milliseconds, taken from main_2.getPing; any argument
 * brings the usage text, and no permission is checked.
 */
package ping;

import main.main_2;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ping_2 implements CommandExecutor {

	private main_2 plugin;

	public ping_2(main_2 main) {
		plugin = main;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		Player p = (Player)sender;
		if(args.length == 0) {
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&4[&6Lobby&4]&7➢&b Dein Ping beträgt:&4 " + main_2.getPing(p) + "&b ms."));
		} else {
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&4[&6Lobby&4]&a Bitte benutze den Befehl:&4 /ping"));
		}
		return true;
	}

}
