/*
 * On each move event, a player with lobby.doublejump who is on the ground is allowed to fly again.
 * The listener registers itself when constructed.
 */
package events;

import main.main_2;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class moveevent implements Listener {

	private main_2 plugin;

	public moveevent(main_2 main) {
		this.plugin = main;
		this.plugin.getServer().getPluginManager().registerEvents(this, this.plugin);
	}

	// Back on the ground, the double jump is armed again
	@EventHandler
	public void onmove(PlayerMoveEvent e) {
		Player p = e.getPlayer();
		// Bukkit compares permission names without regard to case, so the lowercase "lobby" here
		// matches grants written as "Lobby".
		if(p.hasPermission("lobby.doublejump") && p.isOnGround()) {
			p.setAllowFlight(true);
		}
	}
}
