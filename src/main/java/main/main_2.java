/*
 * Boots a Bukkit lobby plugin and handles its warp commands. On enable it builds each listener and
 * command executor with the plugin as argument and binds each executor to a command name. It then
 * registers itself as a listener and freezes the time in the saved spawn world. Warps live in
 * plugins/Lobby/warpdata/warpdata.yml under Warps.<lowercased name>. setwarp and delwarp edit that
 * file, warp fills the shared warps menu with one torch per key, and a torch click re-reads the
 * file and teleports the player. The file is loaded fresh on every command and click, so no warp
 * data is kept in memory between calls.
 */
package main;

import BanManager.ban;
import BanManager.unban;

import Lobby.lobby;

import broadcast.broadcast_2;

import build.build_2;

import chatclear.chatclear_2;

import events.ClickEvent;
import events.FoodLevelEvent;
import events.JoinEvent;
import events.PlayerChatEvente;
import events.PlayerInteractEvente;
import events.asyncchatevent;
import events.blockplaceevent;
import events.damageevent;
import events.flightevent;
import events.moveevent;
import events.otherworldevent;
import events.pickupevent;
import events.playerbreak;
import events.quitevente;

import fly.fly_2;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;

import msg.msg_2;

import mute.mute_2;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

import ping.ping_2;

import reload.reload_2;

import socialmedia.facebook;
import socialmedia.instagram;
import socialmedia.snapchat;
import socialmedia.social;
import socialmedia.twitter;
import socialmedia.youtube;

import spawn.setspawn;
import spawn.spawn_2;

import teamchat.teamchat_2;

import tp.tp_2;
import tp.tphere;

public class main_2 extends JavaPlugin implements Listener{

		/**
		 * Both fields are built when the plugin object is constructed, so cfg holds spawn.yml as
		 * it was before onEnable runs, and nothing in this class reloads it.
		 */
		File file = new File("plugins/Lobby", "spawn.yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		public Inventory inv = null;
		public Inventory invtp = null;
		/**
		 * debug is private and only read in this class, so log(String) prints every message as
		 * long as it stays true.
		 */
		private boolean debug = true;
		public Inventory reportinv = null;
		public String reportname;
		/**
		 * Static and created once, so every player who runs warp sees the same 54-slot menu;
		 * inventoryClick recognises the menu by equality with this instance, not by its title.
		 */
		public static Inventory warps = Bukkit.createInventory(null, 54, "§4Warp§6-§aSys");
				
		@Override
		public void onEnable(){
			
			// Listeners are created first, and each constructor gets the plugin. The setExecutor
			// calls below need each command to be declared in the plugin description, because
			// getCommand returns null for a name it doesn't know.
			registerevents();
			loadConfig();
			registersetspawn();
			registerspawn();
			registerbroadcast();
			registerchatclear();
			registerfly();
			registermsg();
			registerbuild();
			registerteamchat();
			registermute();
			registertphere();
			registertp();
			registerping();
			registerban();
			registerunban();
			registerreload();
			registerlobby();
			registersocial();
			registertwitter();
			registerfacebook();
			registerinstagram();
			registersnapchat();
			registeryoutube();
			// Registers this class for its own @EventHandler, inventoryClick. Commands with no
			// executor set above, such as warp, setwarp and delwarp, fall through to onCommand
			// here.
			getServer().getPluginManager().registerEvents(this, this);
			System.out.println("[Lobby] Plugin wurde erfolgreich implementiert und aktiviert");
			
			// Skipped when no spawn world was saved; otherwise that world is pinned at time 10000
			// with the daylight cycle off, and command feedback is turned off there.
			String world = cfg.getString(".Spawn.World");
			
			if(world != null) {
				Bukkit.getWorld(world).setTime(10000);
				Bukkit.getWorld(world).setGameRuleValue("doDaylightCycle", "false");
				Bukkit.getWorld(world).setGameRuleValue("sendCommandFeedback", "false");
			}
		}
		
		@Override
		public void onDisable(){
			System.out.println("[Lobby] Plugin wurde erfolgreich deaktiviert");
		}
		
		public void registerevents(){
			new JoinEvent(this);
			new ClickEvent(this);
			new asyncchatevent(this);
			new PlayerInteractEvente(this);
			new PlayerChatEvente(this);
			new FoodLevelEvent(this);
			new otherworldevent(this);
			new quitevente(this);
			new damageevent(this);
			new pickupevent(this);
			new damageevent(this);
			new playerbreak(this); 
			new blockplaceevent(this);
			new flightevent(this);
			new moveevent(this);
		}
		
		public void loadConfig() {
		  // copyDefaults merges the defaults from the bundled config into the loaded one, and
		  // saveConfig writes the merged result to the data folder.
		  getConfig().options().copyDefaults(true);
		  saveConfig();
		}
		
		public void registersetspawn() {
			setspawn csetspawn = new setspawn(this);
		    getCommand("setspawn").setExecutor(csetspawn);
		}
		
		public void registerspawn() {
			spawn_2 cspawn = new spawn_2(this);
		    getCommand("spawn").setExecutor(cspawn);
		}
		
		public void registerbroadcast() {
			broadcast_2 cbroadcast = new broadcast_2(this);
		    getCommand("broadcast").setExecutor(cbroadcast);
		}
		
		public void registerchatclear() {
			chatclear_2 cchatclear = new chatclear_2(this);
		    getCommand("chatclear").setExecutor(cchatclear);
		}
		
		public void registerfly() {
			fly_2 cfly = new fly_2(this);
		    getCommand("fly").setExecutor(cfly);
		}
		
		public void registermsg() {
			msg_2 cmsg = new msg_2(this);
		    getCommand("msg").setExecutor(cmsg);
		}
		
		public void registerbuild() {
			build_2 cbuild = new build_2(this);
		    getCommand("build").setExecutor(cbuild);
		}
		
		public void registerteamchat() {
			teamchat_2 cteamchat = new teamchat_2(this);
		    getCommand("teamchat").setExecutor(cteamchat);
		}
		
		public void registermute() {
			mute_2 cmute = new mute_2(this);
		    getCommand("mute").setExecutor(cmute);
		}
		
		public void registertphere() {
			tphere ctphere = new tphere(this);
		    getCommand("tphere").setExecutor(ctphere);
		}
		
		public void registertp() {
			tp_2 ctp = new tp_2(this);
		    getCommand("tp").setExecutor(ctp);
		}
		
		public void registerping() {
			ping_2 cping = new ping_2(this);
		    getCommand("ping").setExecutor(cping);
		}
		
		public void registerban() {
			ban cban = new ban(this);
		    getCommand("ban").setExecutor(cban);
		}
		
		public void registerunban() {
			unban cunban = new unban(this);
		    getCommand("unban").setExecutor(cunban);
		}
		
		public void registerreload() {
			reload_2 creload = new reload_2(this);
		    getCommand("reload").setExecutor(creload);
		}
		
		public void registerlobby() {
			lobby clobby = new lobby(this);
		    getCommand("lobby").setExecutor(clobby);
		}
		
		public void registersocial() {
			social csocial = new social(this);
		    getCommand("social").setExecutor(csocial);
		}
		
		public void registerfacebook() {
			facebook cfacebook = new facebook(this);
		    getCommand("facebook").setExecutor(cfacebook);
		}
		
		public void registerinstagram() {
			instagram cinstagram = new instagram(this);
		    getCommand("instagram").setExecutor(cinstagram);
		}
		
		public void registersnapchat() {
			snapchat csnapchat = new snapchat(this);
		    getCommand("snapchat").setExecutor(csnapchat);
		}
		
		public void registertwitter() {
			twitter ctwitter = new twitter(this);
		    getCommand("twitter").setExecutor(ctwitter);
		}
		
		public void registeryoutube() {
			youtube cyoutube = new youtube(this);
		    getCommand("youtube").setExecutor(cyoutube);
		}
		
		// Reads the ping field of the server-side player handle via reflection
		public static int getPing(final Player p) {
			// The craftbukkit package name ends in a version segment, so org.bukkit.craftbukkit.vX
			// gives vX after the last dot; that segment is needed to build the CraftPlayer class
			// name.
			String bpName = Bukkit.getServer().getClass().getPackage().getName();
            String version = bpName.substring(bpName.lastIndexOf(".") + 1,
                    bpName.length());

            try {
                Class<?> CPClass = Class.forName("org.bukkit.craftbukkit."
                        + version + ".entity.CraftPlayer");
                Object CraftPlayer = CPClass.cast(p);
                // getHandle returns the server-side player object, whose declared field ping is
                // then read. Any reflection failure, such as a missing class, method or field, is
                // printed and the method returns 0 instead.
                Method getHandle = CraftPlayer.getClass().getMethod("getHandle");
                Object EntityPlayer = getHandle.invoke(CraftPlayer);
                Field ping = EntityPlayer.getClass().getDeclaredField("ping");
                return ping.getInt(EntityPlayer);
            } catch (Exception e) {
                e.printStackTrace();
            }
        return 0;
		}
		
		public void log(String string) {
			log(string, false);
		}
		/**
		 * bypassdebug forces output even when debug is false.
		 */
		public void log(String string, boolean bypassdebug) {
			if(bypassdebug || this.debug) {
				getLogger().info(string);
			}
		}
		
		@SuppressWarnings("deprecation")
		public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
			// p is null for console senders, so each branch below that uses p also checks sender
			// instanceof Player.
			Player p = sender instanceof Player ? (Player) sender : null;
			File warpfile = new File("plugins/Lobby/warpdata", "warpdata.yml");
			FileConfiguration warpcfg = YamlConfiguration.loadConfiguration(warpfile);
			
			// The permission node is built from the command name, so /setwarp needs Lobby.setwarp;
			// without it only this message is sent.
			if(!sender.hasPermission("Lobby." + cmd.getName())) {
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&4[&cLobby&4]&7➢&c&n Zu diesem Befehl fehlt dir die benötigte Berechtigung!"));
			}else{
				if(cmd.getName().equalsIgnoreCase("warp") && sender instanceof Player) {
					if(warpcfg.isSet("Warps")) {
						// The menu is opened before it is cleared and refilled. Because the
						// inventory object is shared, items added afterwards still appear in the
						// open view, and updateInventory pushes them to the client. Keys are
						// listed at depth one only, so each warp name gives exactly one torch.
						p.openInventory(warps);
						
						warps.clear();
						
						for(String warp : warpcfg.getConfigurationSection("Warps").getKeys(false)) {
							ItemStack item = new ItemStack(Material.TORCH);
							ItemMeta meta = item.getItemMeta();
							// inventoryClick strips this §c§l prefix to get the warp key back from
							// the item.
							meta.setDisplayName("§c§l" + warp);
							meta.setLore(Arrays.asList("§bKlicke den Kompass um dich zu teleportieren"));
							item.setItemMeta(meta);
							
							warps.addItem(item);
							p.updateInventory();
						}
					}else{
						sender.sendMessage("§4[§6Lobby§4]§7➢ §cEs wurden keine warps gesetzt.");
					}
				}
				if(cmd.getName().equalsIgnoreCase("setwarp") && sender instanceof Player) {
					
					if(args.length > 0) {
						// Names are stored lowercased, so Shop and shop are the same warp, while
						// the reply echoes the name as typed. For example, /setwarp Shop at block
						// 10, 64, -5 writes world, x 10, y 64, z -5, yaw and pitch under
						// Warps.shop.
						if(!warpcfg.contains("Warps." + args[0].toLowerCase())) {
							
							p.sendMessage("§4[§6Lobby§4]§7➢§2Der Warp §4" + args[0] + " §2 wurde erfolgreich gesetzt.");
							warpcfg.set("Warps." + args[0].toLowerCase() + ".world", p.getWorld().getName());
							warpcfg.set("Warps." + args[0].toLowerCase() + ".x", p.getLocation().getBlockX());
							warpcfg.set("Warps." + args[0].toLowerCase() + ".y", p.getLocation().getBlockY());
							warpcfg.set("Warps." + args[0].toLowerCase() + ".z", p.getLocation().getBlockZ());
							warpcfg.set("Warps." + args[0].toLowerCase() + ".yaw", p.getLocation().getYaw());
							warpcfg.set("Warps." + args[0].toLowerCase() + ".pitch", p.getLocation().getPitch());
							
							// A failed save is only printed; the player has already been told that
							// the warp was set.
							try {
								warpcfg.save(warpfile);
							} catch (IOException e) {
								e.printStackTrace();
							}
						}else{
							p.sendMessage("§4[§6Lobby§4]&7➢ §cDieser Warp exestiert bereits.");
						}
					}else{
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&4[&6Lobby&4]&7➢&b Bitte benutze den Befehl:&4 /setwarp [Name]"));
					}
				}
				if(cmd.getName().equalsIgnoreCase("delwarp") && sender instanceof Player) {
					if(args.length > 0) {
						if(warpcfg.contains("Warps." + args[0].toLowerCase())) {
							
							p.sendMessage("§4[§6Lobby§4]§7➢ §cDer Warp §b" + args[0].toLowerCase() + " §cwurde erfolgreich gelöscht.");
							// Setting the section to null removes the whole warp entry, including
							// all six stored values.
							warpcfg.set("Warps." + args[0].toLowerCase(), null);
							
							try {
								warpcfg.save(warpfile);
							} catch (IOException e) {
								e.printStackTrace();
							}
							
						}else{
							p.sendMessage("§4[§6Lobby§4]§7➢ §cDieser Warp exestiert nicht.");
						}
					}else{
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&4[&6Lobby&4]&7➢&b Bitte benutze den Befehl:&4 /delwarp [Name]"));
					}
				}
			}	
			// Every path returns true, so Bukkit never shows the usage text from the plugin
			// description, even on permission or argument errors.
			return true;
		}
		
		@EventHandler
		public void inventoryClick(InventoryClickEvent e) {
			File warpfile = new File("plugins/Lobby/warpdata", "warpdata.yml");
			FileConfiguration warpcfg = YamlConfiguration.loadConfiguration(warpfile);
			
			// getWhoClicked returns a HumanEntity, which is cast to Player here.
			Player p = (Player) e.getWhoClicked();
			
			// Any click in the warp menu is cancelled and closes the menu, so items can't be taken
			// out; only a click on a torch leads on to a teleport.
			if(e.getInventory() != null && e.getInventory().equals(warps)) {
				e.setCancelled(true);
				p.closeInventory();
				if(e.getCurrentItem() != null && e.getCurrentItem().getType() == Material.TORCH) {
					
					// For example, the display name §c§lshop becomes shop, which matches the
					// lowercased key that setwarp wrote.
					String name = e.getCurrentItem().getItemMeta().getDisplayName().replaceAll("§c§l", "");
					
					// The file is read fresh and every value is fetched with getInt, so the block
					// coordinates come back as stored and a saved yaw of 90.5 comes back as 90. If
					// the key is missing, getString returns null for the world.
					p.teleport(new Location(Bukkit.getWorld(warpcfg.getString("Warps." + name + ".world")), warpcfg.getInt("Warps." + name + ".x"), warpcfg.getInt("Warps." + name + ".y"), warpcfg.getInt("Warps." + name + ".z"), warpcfg.getInt("Warps." + name + ".yaw"), warpcfg.getInt("Warps." + name + ".pitch")));
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&4[&6warp&4]&7➢&b Du wurdest erfolgreich zu dem Warp&4 "+ name + " &bteleportiert!"));
				}
			}
		}
}
