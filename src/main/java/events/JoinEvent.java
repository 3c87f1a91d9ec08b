/*
 * Prepares each player on join. It gives hotbar items based on permissions, fills food and health,
 * and sets the join message from a config flag. It then teleports the player to the spawn stored
 * in spawn.yml and resets the per-player flags in the userdata file and in gui.yml. A player whose
 * bandata file marks a ban is kicked with the stored reason. Finally it starts a repeating
 * reminder task that lasts until the player leaves or joins again.
 */
package events;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

import main.main_2;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.scheduler.BukkitRunnable;

public class JoinEvent implements Listener {
	private main_2 plugin;
	public JoinEvent(main_2 main) {
		this.plugin = main;
		// The listener registers itself in the constructor, as ClickEvent does.
		plugin.getServer().getPluginManager().registerEvents(this, plugin);

	
	}
	@EventHandler
	public void onJoin(PlayerJoinEvent e)
	{
		Player p = e.getPlayer();
		// Slot 8 is the last hotbar slot; the item's display name carries the colour codes of the
		// admin menu's item name.
		if(p.hasPermission("Lobby.admingui")) {
			ItemStack AdminGUI = new ItemStack(Material.EYE_OF_ENDER);
			ItemMeta AdminGUIMeta = AdminGUI.getItemMeta();
			AdminGUIMeta.setDisplayName("§c§nAdmin-GUI");
			AdminGUIMeta.setLore(Arrays.asList("§6Ein GUI zum verwalten", "§6eines Servers!"));
			AdminGUI.setItemMeta(AdminGUIMeta);

			p.getInventory().setItem(8, AdminGUI);
		}	
		
		
		// hiddenflag
    	if(p.hasPermission("Lobby.hide")) {
    	   	// Slot 2 of the hotbar; only players with Lobby.hide get this item.
    	   	ItemStack hide1 = new ItemStack(Material.BLAZE_ROD, 1);
    	   	ItemMeta hide1Meta = hide1.getItemMeta();
    	   	hide1Meta.setDisplayName("§eSpieler §aAktiviert"); //was beim item steht
    	   	hide1.setItemMeta(hide1Meta);
    	   	p.getInventory().setItem(2, hide1); //item an der stelle 2
    	}
		
		// The compass goes into slot 0, the first hotbar slot.
		if(p.hasPermission("Lobby.Navigator")) {
			ItemStack Navigator = new ItemStack(Material.COMPASS);
			ItemMeta Navigatormeta = Navigator.getItemMeta();
			Navigatormeta.setDisplayName("§6Kompass");
			Navigator.setItemMeta(Navigatormeta);

			p.getInventory().setItem(0, Navigator);
		}	
		// 20 is a full food bar, and 20.0 health is ten hearts, the default maximum.
		p.setFoodLevel(20);
		p.setHealth(20.0);
		// getBoolean gives false for a missing key, so the colored join message is the default.
		Boolean Nachricht = plugin.getConfig().getBoolean("Lobby.Beim_Joinen_des_Servers_Joinmessage_ausschalten");
			if(Nachricht) {
			// A single space is set as the join message in place of the default one.
			e.setJoinMessage(" ");
			} else {
				e.setJoinMessage(ChatColor.translateAlternateColorCodes('&', "&4[&cJoinMessage&4] &6Der Spieler&4 " + p.getName() + "&6 ist dem Server beigetreten."));
			
		}
		File file = new File("plugins/Lobby", "spawn.yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		String world = cfg.getString(".Spawn.World");
		double x = cfg.getDouble(".Spawn.X");
		double y = cfg.getDouble(".Spawn.Y");
		double z = cfg.getDouble(".Spawn.Z");
		double yaw = cfg.getDouble(".Spawn.Yaw");
		double pitch = cfg.getDouble(".Spawn.Pitch");
		// A null world means spawn.yml holds no spawn, and the player stays where they logged in.
		if(world != null) {
			Location loc = new Location(Bukkit.getWorld(world), x, y, z);
			// Location stores yaw and pitch as floats, hence the casts from the stored doubles.
			loc.setPitch((float) pitch); 
			loc.setYaw((float) yaw);
			p.teleport(loc); 
		}
		// Each player's userdata file is named after the player name, and its build flag is set to
		// false on every join.
		File buildfile = new File("plugins/Lobby/userdata", p.getName() + ".yml");
		FileConfiguration buildcfg = YamlConfiguration.loadConfiguration(buildfile);
		buildcfg.set(p.getName() + ".build", false);
		try {
			buildcfg.save(buildfile);
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		// The same file is loaded again after the first save, so the build flag just written is
		// kept when the sl flag is added.
		File slfile = new File("plugins/Lobby/userdata", p.getName() + ".yml");
		FileConfiguration slcfg = YamlConfiguration.loadConfiguration(slfile);
		slcfg.set(p.getName() + ".sl", false);
		try {
			slcfg.save(slfile);
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		// Every action flag for this player in gui.yml is cleared, so a name prompt still pending
		// when they left does not apply to their first chat after rejoining.
		File guifile = new File("plugins/Lobby", "gui.yml");
		FileConfiguration guicfg = YamlConfiguration.loadConfiguration(guifile);
		guicfg.set(p.getName() + ".flyaaction", false);
		guicfg.set(p.getName() + ".flydaction", false);
		guicfg.set(p.getName() + ".kickaction", false);
		guicfg.set(p.getName() + ".kickactionreason", false);
		guicfg.set(p.getName() + ".tphereaction", false);
		guicfg.set(p.getName() + ".tpaction", false);
		guicfg.set(p.getName() + ".banaction", false);
		guicfg.set(p.getName() + ".banreasonaction", false);
		guicfg.set(p.getName() + ".muteaction", false);
		guicfg.set(p.getName() + ".unmuteaction", false);
		guicfg.set(p.getName() + ".unbanaction", false);
		guicfg.set(p.getName() + ".fly", false);
		try {
			guicfg.save(guifile);
		} catch (IOException e1) {
			e1.printStackTrace();
		}  
		// Ban records are kept per player name in bandata; when there is no file, getBoolean gives
		// false and the player is not kicked.
		File banfile = new File("plugins/Lobby/bandata", p.getName() + ".yml");
		FileConfiguration bancfg = YamlConfiguration.loadConfiguration(banfile);
		Boolean banned = bancfg.getBoolean(".ban: ");
		String banreason = bancfg.getString(".reason: ");
		// players without a ban record have no reason stored
		String reason = banreason != null ? ChatColor.translateAlternateColorCodes('&',banreason) : "";
		// The kick runs after the flag resets above, so those resets are saved even for a banned
		// player.
		if(banned) {
			p.kickPlayer(reason);
		}
		if(p.hasPermission("lobby.updatenews")) {
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&4[&6Lobby&4] &bIn der nächsten Version wird es eine komplette Überarbeitung des Kompasses und neue Befehle geben!"));
		}
		// Allowing flight without flying leaves the player on the ground; the flight toggle is
		// what the double jump permission relies on.
		if(p.hasPermission("lobby.doublejump")) {
			p.setAllowFlight(true);
			p.setFlying(false);
		}

		// The delay of 0 sends the first reminder at once, and the period of 18000 ticks is 15
		// minutes at 20 ticks per second.
		new BukkitRunnable() {
			@Override
			public void run() {
				// ends once the player has left, or joined again with a task of his own
				if(Bukkit.getPlayer(p.getName()) != p) {
					cancel();
					return;
				}
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&4[&6Lobby&4]&b Wenn du unsere Solzialen Netzwerke sehen willst, benutze den Command:&c&n /social&b."));
			}
		}.runTaskTimer(plugin, 0, 18000);
	}
	
}
