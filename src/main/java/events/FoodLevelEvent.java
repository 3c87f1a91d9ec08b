/*
 * Cancels each food level change it receives, so hunger stays put; constructing the listener
 * registers it with the server.
 */
package events;

import main.main_2;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.FoodLevelChangeEvent;

public class FoodLevelEvent implements Listener {
	

	private main_2 plugin;
	public FoodLevelEvent(main_2 main) {
		this.plugin = main;
		// Because registration happens here, each new instance adds another listener, so build it
		// once.
		plugin.getServer().getPluginManager().registerEvents(this, plugin);

	
	}
	@EventHandler
	public void onFood(FoodLevelChangeEvent e)
	{	
		e.setCancelled(true);
	}
}
