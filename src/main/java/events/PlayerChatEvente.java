/*
 * Turns a player's next chat message into the argument of a pending moderation action. Per-player
 * flags in plugins/Lobby/gui.yml choose the action: granting or revoking flight, kicking in two
 * steps (a name, then a reason), or teleporting. All flags are read once, before any branch runs.
 * Each matching branch acts on the message, clears its own flag, saves the file and cancels the
 * chat, so the typed text is not broadcast.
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
import org.bukkit.event.player.PlayerChatEvent;

public class PlayerChatEvente implements Listener {
	
	  private main_2 plugin;
	  
	  public PlayerChatEvente(main_2 main)
	  {
	    this.plugin = main;
	    // Registering here means constructing the listener is all that is needed to activate it.
	    this.plugin.getServer().getPluginManager().registerEvents(this, this.plugin);
	  }
	  
	  @EventHandler
	  public void onchat1(PlayerChatEvent e) {
		  Player p = e.getPlayer();
		  
		  // The file is reloaded on every chat message, so flags written to it between messages
		  // are seen at once.
		  File file = new File("plugins/Lobby", "gui.yml");
		  FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		  
		  // getBoolean yields false for a missing key, so a player with no entry in the file skips
		  // every branch and chats normally.
		  Boolean flyaaction = cfg.getBoolean(p.getName() + ".flyaaction");
		  Boolean flydaction = cfg.getBoolean(p.getName() + ".flydaction");
		  Boolean kickaction = cfg.getBoolean(p.getName() + ".kickaction");
		  Boolean kickactionreason = cfg.getBoolean(p.getName() + ".kickactionreason");
		  Boolean tphereaction = cfg.getBoolean(p.getName() + ".tphereaction");
		  Boolean tpaction = cfg.getBoolean(p.getName() + ".tpaction");
		  
		  
		  // The whole message is used as the target's name; with no matching online player only
		  // the error reply is sent.
		  if(flyaaction == true) {
			  String flya = e.getMessage();
			  Player pa = Bukkit.getPlayer(flya);
			  if(pa != null) {
				  pa.setAllowFlight(true);
				  // The target's fly entry is keyed by the resolved player name and reaches disk
				  // through the save below, together with the flag reset.
				  cfg.set(pa.getName() + ".fly", true);
				  pa.sendMessage(ChatColor.translateAlternateColorCodes('&', "&4[&a&nFly&4]&7➢&b Dir wurde der Fly-Modus aktiviert!"));
				  p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&4[&6Lobby&4]&7➢&b Du hast dem Spieler&4 " + pa.getName() + " &b den Fly-Modus aktiviert!"));
			  } else {
				  p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&4[&6Lobby&4]&7➢&b Der Spieler&4 " + flya + " &bist derzeit nicht Online!"));
			  }
			  e.setCancelled(true);
			 
			  // Clearing the flag makes the action one-shot; the player's following message is
			  // ordinary chat again.
			  cfg.set(p.getName() + ".flyaaction", false);
				try {
					cfg.save(file);
				} catch (IOException e1) {
					e1.printStackTrace();
				}
		  }
		  
		  if(flydaction == true) {
			  String flayd = e.getMessage();
			  Player pd = Bukkit.getPlayer(flayd);
			  if(pd != null) {
				  pd.setAllowFlight(false);
				  cfg.set(pd.getName() + ".fly", false);
				  pd.sendMessage(ChatColor.translateAlternateColorCodes('&', "&4[&c&nFly&4]&7➢&b Dir wurde der Fly-Modus deaktiviert!"));
				  p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&4[&6Lobby&4]&7➢&b Du hast dem Spieler&4 " + pd.getName() + " &b den Fly-Modus deaktiviert!"));
			  } else {
				  p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&4[&6Lobby&4]&7➢&b Der Spieler&4 " + flayd + " &bist derzeit nicht Online!"));
			  }
			  e.setCancelled(true);
			 
			  cfg.set(p.getName() + ".flydaction", false);
				try {
					cfg.save(file);
				} catch (IOException e1) {
					e1.printStackTrace();
				}
		  }
		  
		  // First kick step: the message is only stored as the name to kick, and the sender is
		  // prompted for a reason.
		  if(kickaction == true) {
			  String kickname = e.getMessage();
			  
			  p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&4[&6Lobby&4]&7➢ &b Bitte gebe nun den Grund ein, weswegen der Spieler&4 " + kickname + "&b gebannt werden soll!"));
			  cfg.set(p.getName() + ".kickname", kickname);
			  cfg.set(p.getName() + ".kickaction", false);
			  // The reason branch below tests the local read at the start, not the config, so it
			  // waits for the sender's next message rather than reusing this one.
			  cfg.set(p.getName() + ".kickactionreason", true);
			  
				try {
					cfg.save(file);
				} catch (IOException e1) {
					e1.printStackTrace();
				}
				e.setCancelled(true);
		  }
		  
		  if(kickactionreason == true) {
			  String kickreason = e.getMessage();
			  // Reads the name stored by the first step, e.g. "Steve", giving a console command of
			  // "kick Steve" followed by the reason text.
			  String kickname = cfg.getString(p.getName() + ".kickname");
			  Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "kick " + kickname + " §4[§c§nKick§4]§6 Du wurdest gekickt! Grund:§4 " + kickreason);
			  p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&4[&6Lobby&4]&7➢ &b Der Spieler&4 " + kickname + "&b wurde wegen&6 " + kickreason + "&b vom Server gekickt!"));
			
			  // Reset to an empty string rather than removed; the next first step overwrites it.
			  cfg.set(p.getName() + ".kickname", "");
			  cfg.set(p.getName() + ".kickactionreason", false);
				try {
					cfg.save(file);
				} catch (IOException e1) {
					e1.printStackTrace();
				}
				e.setCancelled(true);
		  }
		  // Pulls the named player to the sender, the opposite direction of the tpaction branch
		  // below.
		  if(tphereaction == true) {
			  String tphere = e.getMessage();
			  Player target = Bukkit.getPlayer(tphere);
			  if(target != null) {
				  target.teleport(p);
				  p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&4[&6Lobby&4]&7➢&b Der Spieler&4 " + target.getName() + "&b wurde erfolgreich zu dir teleportiert!"));
				  target.sendMessage(ChatColor.translateAlternateColorCodes('&', "&4[&c&nTP&4]&6 Du wurdest zu&4 " + p.getName() + " &6teleportiert!"));
			  } else {
				  p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&4[&6Lobby&4]&7➢&b Der Spieler&4 " + tphere + " &bist derzeit nicht Online!"));
			  }
			  cfg.set(p.getName() + ".tphereaction", false);
				try {
					cfg.save(file);
				} catch (IOException e1) {
					e1.printStackTrace();
				}
				e.setCancelled(true);
		  }
		  // Moves the sender to the named player; only the sender is told.
		  if(tpaction == true) {
			  String tp = e.getMessage();
			  Player target = Bukkit.getPlayer(tp);
			 if(target != null) {
				 p.teleport(target);
				 p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&4[&6Lobby&4]&7➢&b Du wurdest erfolgreich zu&4 " + target.getName() + " &bteleportiert!"));
			 } else {
				 p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&4[&6Lobby&4]&7➢&b Der Spieler&4 " + tp + " &bist derzeit nicht Online!"));
			 }
			 cfg.set(p.getName() + ".tpaction", false);
			 try {
				cfg.save(file);
			} catch (IOException e1) {
				e1.printStackTrace();
			}
			 e.setCancelled(true);
		  }
	  }
	}
