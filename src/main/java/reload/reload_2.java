/*
 * For senders with Lobby.reload and no arguments, announces a reload to all players, reloads
 * through Bukkit.reload, then confirms to the sender.
 */
package reload;

import main.main_2;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class reload_2 implements CommandExecutor {

	private main_2 plugin;

	public reload_2(main_2 main) {
		plugin = main;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender.hasPermission("Lobby.reload")) {
			if(args.length == 0) {
				// Broadcast before the reload, so players see it while the old plugin instance is
				// still enabled.
				Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', "&4[&6Lobby&4]&7➢&b Der Server wird neu geladen!"));
				// The reload runs synchronously inside this call and also disables and re-enables
				// this plugin, so the next line only runs once the reload has finished.
				Bukkit.reload();
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&4[&6Lobby&4]&7➢&b Der Reload ist abgeschlossen."));
			} else {
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&4[&6Lobby&4]&a Bitte benutze den Befehl:&4 /reload"));
			}
		} else {
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&4[&cLobby&4]&7➢&c&n Zu diesem Befehl fehlt dir die benötigte Berechtigung!"));
		}
		return true;
	}

}
