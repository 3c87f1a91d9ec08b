/*
 * Sets up a player's inventory and build flag each time they change world. The spawn world name is
 * reread from plugins/Lobby/spawn.yml on every change. Arriving in that world gives the admin-GUI
 * eye of ender in slot 8 and the visibility-toggle blaze rod in slot 2 and stores build as false,
 * while arriving anywhere else clears the inventory and stores build as true. The flag lives in a
 * per-player file under plugins/Lobby/userdata, named after the player.
 */
package events;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

import main.main_2;

import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChangedWorldEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class otherworldevent implements Listener {
	  
	  private main_2 plugin;
	  
	  public otherworldevent(main_2 main)
	  {
	    this.plugin = main;
	    this.plugin.getServer().getPluginManager().registerEvents(this, this.plugin);
	  }
	  
	  @EventHandler
	  public void onworld(PlayerChangedWorldEvent e) {
		  Player p = e.getPlayer();
		  
		  File file = new File("plugins/Lobby", "spawn.yml");
		  FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		  // If the key is absent, world is null and equals returns false, so every world change
		  // then takes the else branch.
		  String world = cfg.getString(".Spawn.World");
		  String worldnow = p.getWorld().getName();
		  
		  if(worldnow.equals(world)) {
			  // The item is handed out without a permission check; opening the GUI is gated by
			  // Lobby.admingui in the interact handler.
			  ItemStack AdminGUI = new ItemStack(Material.EYE_OF_ENDER); 
			  ItemMeta AdminGUIMeta = AdminGUI.getItemMeta();
			  AdminGUIMeta.setDisplayName("§c§nAdmin-GUI");
			  AdminGUIMeta.setLore(Arrays.asList("§6Ein GUI zum verwalten", "§6eines Servers!"));
			  AdminGUI.setItemMeta(AdminGUIMeta);
			  
			  ItemStack hide1 = new ItemStack(Material.BLAZE_ROD, 1);
				ItemMeta hide1Meta = hide1.getItemMeta();
				hide1Meta.setDisplayName("§eSpieler §aAktiviert");
				hide1.setItemMeta(hide1Meta);
				
				p.getInventory().setItem(8, AdminGUI);
				  // Slot 2 is the slot the interact handler swaps between blaze rod and stick.
				  p.getInventory().setItem(2, hide1);
			  
				  File buildfile = new File("plugins/Lobby/userdata", p.getName() + ".yml");
				  FileConfiguration buildcfg = YamlConfiguration.loadConfiguration(buildfile);
				  
				  // The key includes the player name, so a player named Steve gets Steve.build in
				  // Steve.yml.
				  buildcfg.set(p.getName() + ".build", false);
					try {
						buildcfg.save(buildfile);
					} catch (IOException e1) {
						// A failed save is only printed, so the flag on disk keeps its old value
						// while the inventory has already been changed.
						e1.printStackTrace();
					}
				
		  }else  {
			  // Clears the whole inventory, the lobby items together with anything else the player
			  // carries.
			  p.getInventory().clear();
			  
			  File buildfile = new File("plugins/Lobby/userdata", p.getName() + ".yml");
			  FileConfiguration buildcfg = YamlConfiguration.loadConfiguration(buildfile);
			  
			  buildcfg.set(p.getName() + ".build", true);
			  try {
					buildcfg.save(buildfile);
				} catch (IOException e1) {
					e1.printStackTrace();
				}
		
	  }
	  }
}
