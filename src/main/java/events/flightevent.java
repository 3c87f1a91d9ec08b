package events;

import java.io.File;

import main.main_2;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerToggleFlightEvent;

public class flightevent implements Listener {

	private main_2 plugin;

	public flightevent(main_2 main) {
		this.plugin = main;
		this.plugin.getServer().getPluginManager().registerEvents(this, this.plugin);
	}

	// Double jump: unless the fly mode is on, the player is launched forward and up instead of flying, until landing again
	@EventHandler
	public void onflight(PlayerToggleFlightEvent e) {
		Player p = e.getPlayer();
		// Read from disk on every toggle, so a /fly change counts at once; a player with no entry
		// reads as false.
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(new File("plugins/Lobby", "gui.yml"));
		if(p.hasPermission("lobby.doublejump") && !cfg.getBoolean(p.getName() + ".fly")) {
			e.setCancelled(true);
			p.setAllowFlight(false);
			p.setFlying(false);
			// Facing along +Z this gives (0, 1, 1.5): the look direction times 1.5, with upward
			// speed fixed at 1.
			p.setVelocity(p.getLocation().getDirection().multiply(1.5).setY(1));
		}
	}
}
