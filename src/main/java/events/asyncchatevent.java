/*
 * Handles ban, unban, mute and unmute on the asynchronous chat event. It follows the same pattern:
 * per-player flags in plugins/Lobby/gui.yml decide whether the message is a player name, a ban
 * reason or ordinary chat. Banning takes two messages, with the name stored under .banname between
 * them. The console ban and unban commands are scheduled onto the main server thread, because this
 * handler runs off that thread. Muted senders have their messages cancelled.
 */
package events;

import java.io.File;
import java.io.IOException;

import main.main_2;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class asyncchatevent implements Listener {
	
	  private main_2 plugin;
	  
	  public asyncchatevent(main_2 main)
	  {
	    this.plugin = main;
	    // Constructing the listener registers it with the plugin manager.
	    this.plugin.getServer().getPluginManager().registerEvents(this, this.plugin);
	  }
  
  @EventHandler
  public void onChat(AsyncPlayerChatEvent e) {
	  Player p = e.getPlayer();
	  File file = new File("plugins/Lobby", "gui.yml");
	  FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
	
	  Boolean banaction = cfg.getBoolean(p.getName() + ".banaction");
	  Boolean banreasonaction = cfg.getBoolean(p.getName() + ".banreasonaction");
	  Boolean muteaction = cfg.getBoolean(p.getName() + ".muteaction");
	  Boolean unmuteaction = cfg.getBoolean(p.getName() + ".unmuteaction");
	  Boolean mute = cfg.getBoolean(p.getName() + ".mute");
	  Boolean unbanaction = cfg.getBoolean(p.getName() + ".unbanaction");
	  // First ban step: the name is stored and banreasonaction is set, but the reason branch tests
	  // its earlier-read local, so it fires on the next message.
	  if(banaction == true) {
		  String banname = e.getMessage();
		  
		  p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&4[&6Lobby&4]&b Der Name wurde nun vermerkt, bitte gebe nun den Grund ein, weswegen du den Spieler&4 " + banname + " &b bannen willst"));
		  cfg.set(p.getName() + ".banname", banname);
		  cfg.set(p.getName() + ".banaction", false);
		  cfg.set(p.getName() + ".banreasonaction", true);
		  
		  try {
			cfg.save(file);
		} catch (IOException e1) {
			
			e1.printStackTrace();
		}
		  
		  e.setCancelled(true);
	  }
	  if(banreasonaction == true) {
		  String banreason = e.getMessage();
		  String banname = cfg.getString(p.getName() + ".banname");
		  p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&4[&6Lobby&4]&b Du hast nun den Spieler&4 " + banname + " &b wegen &6" + banreason + " &b gebannt!"));
		  // scheduleSyncDelayedTask runs the lambda on the main thread on a later tick; the lambda
		  // captures banname and banreason as they are now.
		  plugin.getServer().getScheduler().scheduleSyncDelayedTask(plugin, () -> Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "ban " + banname + " " + banreason));
		  cfg.set(p.getName() + ".banreasonaction", false);
		  cfg.set(p.getName() + ".banname", "");
			try {
				cfg.save(file);
			} catch (IOException e1) {
				
				e1.printStackTrace();
			}
			e.setCancelled(true);
	  }
	  
	  if(muteaction == true) {
		  String muten = e.getMessage();
		  p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&4[&6Lobby&4]&7➢ &b Der Spieler&4 " + muten + "&b wurde erfolgreich gemutet!"));
		 // The mute flag is stored under the typed text as given, not a resolved player name; it
		 // only takes effect if that text matches the player's exact name key.
		 cfg.set(muten + ".mute", true);
		 cfg.set(p.getName() + ".muteaction", false);
		 try {
			cfg.save(file);
		} catch (IOException e1) {
			
			e1.printStackTrace();
		}
		 
		 e.setCancelled(true);
	  }
	  
	  if(unmuteaction == true) {
		  String unmute = e.getMessage();
		  p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&4[&6Lobby&4]&7➢ &b Der Spieler&4 " + unmute + " &b ist nun nicht mehr gemutet!"));
		 cfg.set(unmute + ".mute", false);
		 cfg.set(p.getName() + ".unmuteaction", false);
		 try {
				cfg.save(file);
			} catch (IOException e1) {
				
				e1.printStackTrace();
			}
		 e.setCancelled(true);
	  }
	  // Reads the sender's own mute entry; any message from a muted player is cancelled, including
	  // one that would answer a pending action.
	  if(mute == true) {
		  e.setCancelled(true);
		  p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&4[&cMute&4]&7➢ &4&n Du wurdest gemutet weswegen du nichts schreiben kannst!"));
	  }
	  
	  if(unbanaction == true) {
		  String unban = e.getMessage();
		  // Like the ban command, unban is handed to the main thread instead of being dispatched
		  // from the chat thread.
		  plugin.getServer().getScheduler().scheduleSyncDelayedTask(plugin, () -> Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "unban " + unban));
		p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&4[&6Lobby&4]&7➢ &b Der Spieler&4 " + unban + " &bwurde erfolgreich entbannt!"));
		 cfg.set(p.getName() + ".unbanaction", false);
		 try {
				cfg.save(file);
			} catch (IOException e1) {
				
				e1.printStackTrace();
			}
		 e.setCancelled(true);
	  }
  }
}
