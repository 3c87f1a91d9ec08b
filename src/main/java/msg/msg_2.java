/*
 * Sends a private message from any sender, player or console, to one online player and echoes it
 * back to the sender. The first argument names the target, and every later argument is joined with
 * single spaces into the text, so "/msg Admin wie geht es?" delivers "wie geht es?".
 */
package msg;

import java.util.Arrays;

import main.main_2;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class msg_2 implements CommandExecutor {

	private main_2 plugin;

	public msg_2(main_2 main) {
		plugin = main;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(args.length > 1) {
			OfflinePlayer andere = Bukkit.getServer().getOfflinePlayer(args[0]);
			// An offline target only produces a notice to the sender, and nothing is delivered.
			// Fewer than two arguments give the usage line instead.
			if(andere.isOnline()) {
				Player target = Bukkit.getPlayer(args[0]);
				String nachricht = String.join(" ", Arrays.copyOfRange(args, 1, args.length));
				target.sendMessage(ChatColor.translateAlternateColorCodes('&', "&4[&6MSG&4]&7➢&4 " + sender.getName() + "&7 an dich:&b " + nachricht));
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&4[&6MSG&4]&7➢&7 Du an&4 " + target.getName() + "&7:&b " + nachricht));
			} else {
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&4[&6Lobby&4]&7➢&b Der Spieler&4 " + andere.getName() + " &bist derzeit nicht Online!"));
			}
		} else {
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&4[&6Lobby&4]&a Bitte benutze den Befehl:&4 /msg [&4&nName&4] [&4&nNachricht&4]."));
		}
		return true;
	}

}
