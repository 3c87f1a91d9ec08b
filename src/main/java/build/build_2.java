/*
 * Toggles the sender's build mode, stored as <name>.build in plugins/Lobby/userdata/<name>.yml.
 * blockplaceevent reads that same flag to decide whether placing is cancelled. With permission
 * Lobby.build and no arguments, the flag is flipped, saved, and the player told the new state.
 */
package build;

import java.io.File;
import java.io.IOException;

import main.main_2;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class build_2 implements CommandExecutor {

	private main_2 plugin;

	public build_2(main_2 main) {
		plugin = main;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		Player p = (Player)sender;
		if(p.hasPermission("Lobby.build")) {
			if(args.length == 0) {
				File file = new File("plugins/Lobby/userdata", p.getName() + ".yml");
				FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
				// A missing file or key reads as false, so the first /build turns the mode on
				// (false becomes true) and the second turns it off again.
				Boolean build = !cfg.getBoolean(p.getName() + ".build");
				// The key carries the player's name as its first part, the same path
				// blockplaceevent checks.
				cfg.set(p.getName() + ".build", build);
				try {
					cfg.save(file);
				} catch (IOException e) {
					e.printStackTrace();
				}
				// The message is chosen from the value just written, not from a re-read of the
				// file.
				if(build) {
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&4[&6Build&4]&7➢&b Du bist nun im Build-Modus!"));
				} else {
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&4[&6Build&4]&7➢&b Du bist nun nicht mehr im Build-Modus!"));
				}
			} else {
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&4[&6Lobby&4]&a Bitte benutze den Befehl:&4 /build"));
			}
		} else {
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&4[&cLobby&4]&7➢&c&n Zu diesem Befehl fehlt dir die benötigte Berechtigung!"));
		}
		return true;
	}

}
