/*
 * Toggles the sending player's permission to fly with /fly and stores the result per player name
 * in plugins/Lobby/gui.yml under "<name>.fly". The double-jump listener reads that same key and
 * launches only players whose flag is false, so the file is what links the two.
 */
package fly;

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

public class fly_2 implements CommandExecutor {

	private main_2 plugin;

	public fly_2(main_2 main) {
		plugin = main;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		Player p = (Player)sender;
		if(p.hasPermission("Lobby.fly")) {
			if(args.length == 0) {
				File file = new File("plugins/Lobby", "gui.yml");
				FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
				// The stored flag decides the direction, not the player's current getAllowFlight.
				// A missing key reads as false, so a player's first /fly turns flight on.
				if(cfg.getBoolean(p.getName() + ".fly")) {
					p.setAllowFlight(false);
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&4[&c&nFly&4]&7➢&b Dir wurde der Fly-Modus deaktiviert!"));
				} else {
					p.setAllowFlight(true);
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&4[&a&nFly&4]&7➢&b Dir wurde der Fly-Modus aktiviert!"));
				}
				// getAllowFlight is saved right after it was set, so the file and the player stay
				// in step.
				cfg.set(p.getName() + ".fly", p.getAllowFlight());
				try {
					cfg.save(file);
				} catch (IOException e) {
					e.printStackTrace();
				}
			} else {
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&4[&6Lobby&4]&a Bitte benutze den Befehl:&4 /fly"));
			}
		} else {
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&4[&cLobby&4]&7➢&c&n Zu diesem Befehl fehlt dir die benötigte Berechtigung!"));
		}
		return true;
	}

}
