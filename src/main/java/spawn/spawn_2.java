/*
 * Teleports the sending player to the spawn stored in plugins/Lobby/spawn.yml: world name, X, Y,
 * Z, yaw and pitch. The file is read again on every call, so a newly saved spawn applies at once.
 * The check for a stored world comes before the argument check, so "/spawn now" without a spawn
 * also says none is set.
 */
package spawn;

import java.io.File;

import main.main_2;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class spawn_2 implements CommandExecutor {

	private main_2 plugin;

	public spawn_2(main_2 main) {
		plugin = main;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		Player p = (Player)sender;
		File file = new File("plugins/Lobby", "spawn.yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		if(!cfg.isSet(".Spawn.World")) {
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&4[&6Lobby&4]&7➢&b Es wurde noch kein Spawn gesetzt."));
		} else if(args.length == 0) {
			// This Location constructor takes only the world and coordinates, so yaw and pitch are
			// set on the next lines before the teleport.
			Location loc = new Location(Bukkit.getWorld(cfg.getString(".Spawn.World")), cfg.getDouble(".Spawn.X"), cfg.getDouble(".Spawn.Y"), cfg.getDouble(".Spawn.Z"));
			loc.setYaw((float) cfg.getDouble(".Spawn.Yaw"));
			loc.setPitch((float) cfg.getDouble(".Spawn.Pitch"));
			p.teleport(loc);
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&4[&6Lobby&4]&7➢&b Du wurdest zum Spawn teleportiert."));
		} else {
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&4[&6Lobby&4]&a Bitte benutze den Befehl:&4 /spawn"));
		}
		return true;
	}

}
