/*
 * Handles clicks in two chest menus, matched by their titles. In the admin menu every click is
 * cancelled, and each known item closes the menu, asks the player for a name, and sets a true flag
 * under "<player name>.<action>" in plugins/Lobby/gui.yml. The eye of ender instead builds the
 * teleport menu, stores it in the plugin's shared invtp field and opens it. In the teleport menu
 * the two items set the tphere and tp flags in the same way. JoinEvent resets these same keys to
 * false, so a key name changed here must also change there.
 */
package events;

import java.io.File;
import java.io.IOException;

import main.main_2;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ClickEvent implements Listener{
	
	/**
	 * Plugin instance; its invtp field holds the teleport menu built here.
	 */
	private main_2 plugin;

	/**
	 * The constructor registers the listener itself, so creating one instance is enough and
	 * creating a second would handle each click twice.
	 */
	public ClickEvent(main_2 main) {
		this.plugin = main;
		plugin.getServer().getPluginManager().registerEvents(this, plugin);

	
	}
	
	/**
	 * The item's material alone picks the action, and the same material means different things per
	 * menu: an ender pearl deactivates flight in the admin menu but asks for a teleport target in
	 * the teleport menu.
	 */
	@EventHandler
	public void onclick(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		// The title is compared with its colour code included, case-insensitively, so the menu
		// must be created with exactly this title to be handled.
		if (e.getInventory().getName().equalsIgnoreCase("§cAdmin-GUI")) {
			// Cancelling comes before the null check, so nothing can be taken or moved out of the
			// menu even when the click hits no item.
			e.setCancelled(true);
			// A click with no current item ends the handler; without this the getType calls below
			// would throw.
			if (e.getCurrentItem() == null) return;
			if (e.getCurrentItem().getType() == Material.DIAMOND_SWORD) {
				p.closeInventory();
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&4[&6Lobby&4]&7➢&b Bitte gebe den Namen des Spielers ein, welchen du bannen möchtest!"));
				// gui.yml is read fresh from disk, one key is set and the whole file is written
				// back, so flags written by other handlers stay as they were saved. A failed save
				// is only printed, and the prompt has already been sent.
				File file = new File("plugins/Lobby", "gui.yml");
				FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
				cfg.set(p.getName() + ".banaction", true);
				try {
					cfg.save(file);
				} catch (IOException e1) {
					e1.printStackTrace();
				}
			}
			if (e.getCurrentItem().getType() == Material.ARROW) {
				p.closeInventory();
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&4[&6Lobby&4]&7➢&b Bitte gebe den Namen ein, welchen Spieler du muten willst! "));
				File file = new File("plugins/Lobby", "gui.yml");
				FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
				cfg.set(p.getName() + ".muteaction", true);
				try {
					cfg.save(file);
				} catch (IOException e1) {
					e1.printStackTrace();
				}
			}
			if (e.getCurrentItem().getType() == Material.BOW) {
				p.closeInventory();
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&4[&6Lobby&4]&7➢&b Bitte gebe den Namen des Spielers ein, welcher nicht mehr gemutet werden soll!"));
				File file = new File("plugins/Lobby", "gui.yml");
				FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
				cfg.set(p.getName() + ".unmuteaction", true);
				try {
					cfg.save(file);
				} catch (IOException e1) {
					e1.printStackTrace();
				}
			}
			if (e.getCurrentItem().getType() == Material.IRON_SWORD) {
				p.closeInventory();
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&4[&6Lobby&4]&7➢&b Bitte gebe den Namen des Spielers ein, welcher gebannt werden soll."));
				File file = new File("plugins/Lobby", "gui.yml");
				FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
				cfg.set(p.getName() + ".unbanaction", true);
				try {
					cfg.save(file);
				} catch (IOException e1) {
					e1.printStackTrace();
				}
			}
			if (e.getCurrentItem().getType() == Material.FEATHER) {
				p.closeInventory();
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&4[&6Lobby&4]&7➢&b Bitte gebe den Namen des Spielers ein, welchem du den Flug-Modus aktivieren willst."));
				File file = new File("plugins/Lobby", "gui.yml");
				FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
				// Key spelling "flyaaction" must match the key JoinEvent resets.
				cfg.set(p.getName() + ".flyaaction", true);
				try {
					cfg.save(file);
				} catch (IOException e1) {
					e1.printStackTrace();
				}
			}
			if (e.getCurrentItem().getType() == Material.ENDER_PEARL) {
				p.closeInventory();
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&4[&6Lobby&4]&7➢&b Bitte gebe den Namen des Spielers ein, welchem du den Flug-Modus deativieren willst."));
				File file = new File("plugins/Lobby", "gui.yml");
				FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
				cfg.set(p.getName() + ".flydaction", true);
				try {
					cfg.save(file);
				} catch (IOException e1) {
					e1.printStackTrace();
				}
			}
			if (e.getCurrentItem().getType() == Material.WOOD_SWORD) {
				p.closeInventory();
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&4[&6Lobby&4]&7➢&b Bitte gebe den Namen des Spielers ein, welcher gekickt werden soll!"));
				File file = new File("plugins/Lobby", "gui.yml");
				FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
				cfg.set(p.getName() + ".kickaction", true);
				try {
					cfg.save(file);
				} catch (IOException e1) {
					e1.printStackTrace();
				}
			}
			// The teleport menu is rebuilt on each click; 27 slots give three rows of nine.
			if (e.getCurrentItem().getType() == Material.EYE_OF_ENDER) {
				plugin.invtp = plugin.getServer().createInventory(null, 27, "§4TP-Menü");
				p.closeInventory();
				ItemStack tphere = new ItemStack(Material.EYE_OF_ENDER);
				ItemMeta tpheremeta = tphere.getItemMeta();
				tpheremeta.setDisplayName("§aZu§c DIR§a teleportieren");
				tphere.setItemMeta(tpheremeta);

				ItemStack tp = new ItemStack(Material.ENDER_PEARL);
				ItemMeta tpmeta = tp.getItemMeta();
				tpmeta.setDisplayName("§3Zu§c JEMANDEM§3 teleportieren");
				tp.setItemMeta(tpmeta);
				
				// Slot 11 is row 1, column 2 (9 + 2) and slot 15 is row 1, column 6 (9 + 6), so
				// the two items sit in the middle row with a gap between them.
				plugin.invtp.setItem(11, tphere);
				plugin.invtp.setItem(15, tp);
				p.openInventory(plugin.invtp);
			}
		}
		// This is a separate check rather than an else; it still does not fire for the click that
		// opened the teleport menu, because that event's inventory is the admin menu.
		if (e.getInventory().getName().equalsIgnoreCase("§4TP-Menü")) {
			e.setCancelled(true);
			if (e.getCurrentItem() == null) return;
			// Eye of ender here means bringing another player to the clicker, set as the tphere
			// flag.
			if (e.getCurrentItem().getType() == Material.EYE_OF_ENDER) {
				p.closeInventory();
				 p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&4[&6Lobby&4]&7➢&b Bitte gebe den Namen des Spielers ein, welcher zu dir teleportiert werden soll!"));
				File file = new File("plugins/Lobby", "gui.yml");
				FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
				cfg.set(p.getName() + ".tphereaction", true);
				try {
					cfg.save(file);
				} catch (IOException e1) {
					e1.printStackTrace();
				}
			}
			// Ender pearl here means teleporting to another player, set as the tpaction flag.
			if (e.getCurrentItem().getType() == Material.ENDER_PEARL) {
				p.closeInventory();
				p.sendMessage(ChatColor.translateAlternateColorCodes('&',
						"&4[&6Lobby&4]&7➢&b Bitte gebe den Namen des Spielers ein, zu welchem du dich teleportieren willst!"));
				File file = new File("plugins/Lobby", "gui.yml");
				FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
				cfg.set(p.getName() + ".tpaction", true);
				try {
					cfg.save(file);
				} catch (IOException e1) {
					e1.printStackTrace();
				}
			}
		}
	}
	
}
