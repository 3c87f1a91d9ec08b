package events;

import main.main_2;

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

	// Double jump: instead of flying, the player is launched forward and up until landing again
	@EventHandler
	public void onflight(PlayerToggleFlightEvent e) {
		Player p = e.getPlayer();
		if(p.hasPermission("lobby.doublejump")) {
			e.setCancelled(true);
			p.setAllowFlight(false);
			p.setFlying(false);
			p.setVelocity(p.getLocation().getDirection().multiply(1.5).setY(1));
		}
	}
}
