/*
 * Cancels item drops while the player is in the spawn world named in plugins/Lobby/spawn.yml and
 * allows them in any other world, rereading the file on every drop.
 */
package events;

import java.io.File;

import main.main_2;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerDropItemEvent;

public class pickupevent implements Listener{

	  private main_2 plugin;
	  
	  public pickupevent(main_2 main)
	  {
	    this.plugin = main;
	    this.plugin.getServer().getPluginManager().registerEvents(this, this.plugin);
	  }

	  @EventHandler
	  public void ondrop(PlayerDropItemEvent e) {
		  Player p = e.getPlayer();
		  File file = new File("plugins/Lobby", "spawn.yml");
		  FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		  // A missing key gives null, which never equals a world name, so drops are then allowed
		  // everywhere.
		  String world = cfg.getString(".Spawn.World");
		  String worldnow = p.getWorld().getName();
		  if(worldnow.equals(world)) {
			  e.setCancelled(true);
		  }else {
			  // Setting false explicitly also clears a cancellation that another listener may have
			  // set earlier.
			  e.setCancelled(false);
		  }
		  
	  }
}
