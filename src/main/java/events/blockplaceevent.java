/*
 * Cancels a block placement unless the placing player's build flag in their userdata file is true,
 * and tells them to enable build mode. The flag is written by build_2, and the listener registers
 * itself when constructed.
 */
package events;

import java.io.File;

import main.main_2;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;

public class blockplaceevent implements Listener {

	private main_2 plugin;

	public blockplaceevent(main_2 main) {
		this.plugin = main;
		this.plugin.getServer().getPluginManager().registerEvents(this, this.plugin);
	}

	@EventHandler
	public void onplace(BlockPlaceEvent e) {
		Player p = e.getPlayer();
		File file = new File("plugins/Lobby/userdata", p.getName() + ".yml");
		// The file is read from disk on every placement; a missing file or key reads as false, so
		// placing stays blocked until /build is used.
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);

		if(!cfg.getBoolean(p.getName() + ".build")) {
			e.setCancelled(true);
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&4[&cAntiBuild&4]&b Bitte aktiviere den Build-Modus, um Blöcke platzieren zu können!!!"));
		}
	}
}
