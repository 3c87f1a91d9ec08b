/*
 * Teleports a named online player to the player who sent the command, gated by the Lobby.tphere
 * permission and an exactly-one-argument form, then tells both players the result in German with
 * '&' color codes.
 */
package tp;

import main.main_2;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class tphere implements CommandExecutor {

	private main_2 plugin;

	public tphere(main_2 main) {
		plugin = main;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		Player p = (Player)sender;
		if(p.hasPermission("Lobby.tphere")) {
		if(args.length == 1) {
			// The offline lookup resolves any name, so isOnline alone decides between teleporting
			// and the not-online message.
			OfflinePlayer andere = Bukkit.getServer().getOfflinePlayer(args[0]);
				if(andere.isOnline()) {
					Player target = Bukkit.getPlayer(args[0]);
					// Moves the target onto the sender's current location, not the sender to the
					// target.
					target.teleport(p);
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&4[&6Lobby&4]&a Der Spieler&4 " + target.getName() + "&b wurde erfolgreich zu dir teleportiert"));							
					target.sendMessage(ChatColor.translateAlternateColorCodes('&', "&4[&cTpHere&4]&b Du wurdest zu dem Spieler&4 " + p.getName() + "&b teleportiert."));
		        } else {
		        	p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&4[&6Lobby&4]&7➢&b Der Spieler&4 " + andere.getName() + " &bist derzeit nicht Online!"));
		        }
		} else {
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&4[&6Lobby&4]&a Bitte benutze den Befehl:&4 /tphere [&4&nName&4]."));
		}
		} else {
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&4[&cLobby&4]&c&n Zu diesem Befehl fehlt dir die benötigte Berechtigung!"));
		}
		// Returning true in every branch keeps the server from printing the command's usage text.
		return true;
	}

}
