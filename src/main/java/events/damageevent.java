/*
 * Cancels every damage event whose victim is a player, whatever the cause, while other entities
 * still take damage. Constructing it registers the listener.
 */
package events;

import main.main_2;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;

public class damageevent implements Listener {

	private main_2 plugin;

	public damageevent(main_2 main) {
		this.plugin = main;
		this.plugin.getServer().getPluginManager().registerEvents(this, this.plugin);
	}

	@EventHandler
	public void ondamage(EntityDamageEvent e) {
		if(e.getEntity() instanceof Player) {
			e.setCancelled(true);
		}
	}
}
