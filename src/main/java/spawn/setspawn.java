/*
 * Saves the player's current world, position and facing as the lobby spawn in
 * plugins/Lobby/spawn.yml, for holders of Lobby.setspawn who give no arguments. Each call
 * overwrites the six Spawn values and leaves any other keys in the file.
 */
package spawn;

import java.io.File;
import java.io.IOException;

import main.main_2;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class setspawn implements CommandExecutor {

	private main_2 plugin;

	public setspawn(main_2 main) {
		plugin = main;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		Player p = (Player)sender;
		if(p.hasPermission("Lobby.setspawn")) {
			if(args.length == 0) {
				File file = new File("plugins/Lobby", "spawn.yml");
				FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
				// getLocation hands back a copy, so reading the six values from it leaves the
				// player untouched.
				Location loc = p.getLocation();
				// The world is kept by name so it can be looked up again with Bukkit.getWorld. X,
				// Y and Z are stored as doubles and Yaw and Pitch as floats, for example 0.5,
				// 64.0, 0.5 with yaw 90.0 and pitch 0.0.
				cfg.set(".Spawn.World", p.getWorld().getName());
				cfg.set(".Spawn.X", loc.getX());
				cfg.set(".Spawn.Y", loc.getY());
				cfg.set(".Spawn.Z", loc.getZ());
				cfg.set(".Spawn.Yaw", loc.getYaw());
				cfg.set(".Spawn.Pitch", loc.getPitch());
				try {
					cfg.save(file);
				} catch (IOException e) {
					e.printStackTrace();
				}
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&4[&6Lobby&4]&7➢&b Der Spawn wurde erfolgreich gesetzt!"));
			} else {
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&4[&6Lobby&4]&a Bitte benutze den Befehl:&4 /setspawn"));
			}
		} else {
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&4[&cLobby&4]&7➢&c&n Zu diesem Befehl fehlt dir die benötigte Berechtigung!"));
		}
		return true;
	}

}
