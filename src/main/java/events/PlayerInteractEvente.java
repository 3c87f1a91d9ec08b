/*
 * Handles every player interaction in the lobby. A right-click with an eye of ender opens an admin
 * inventory for holders of Lobby.admingui, a blaze rod or stick in hand toggles whether the player
 * sees others, a compass runs the warp command, and ender pearl throws are cancelled. The checks
 * run one after another in a single handler, so one click can pass several of them. The admin
 * inventory is written into the shared plugin.inv field before it is opened, and the visibility
 * toggle works on inventory slot 2, where otherworldevent places the blaze rod.
 */
package events;

import main.main_2;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class PlayerInteractEvente implements Listener {
	
	  private main_2 plugin;
	  
	  public PlayerInteractEvente(main_2 main)
	  {
	    this.plugin = main;
	    // Registering here means constructing the object is enough to activate the listener;
	    // constructing it twice would register two handlers and run every branch twice per click.
	    this.plugin.getServer().getPluginManager().registerEvents(this, this.plugin);
	  }
	
	  @EventHandler
	  public void onclick(PlayerInteractEvent e) {
		  Player p = e.getPlayer();
		 
		 
		  if(p.hasPermission("Lobby.admingui")) {
			  
			  // The non-short-circuit | evaluates both comparisons, which gives the same result as
			  // || here because neither comparison has side effects.
			  if(e.getAction() == Action.RIGHT_CLICK_AIR | e.getAction() == Action.RIGHT_CLICK_BLOCK) {
				  if(e.getMaterial().equals(Material.EYE_OF_ENDER)) {
					  // A new inventory is built on every click and stored in plugin.inv,
					  // replacing any earlier one, so code reading that field sees the most
					  // recently opened GUI; 27 slots are three rows of nine.
					  plugin.inv = plugin.getServer().createInventory(null, 27, "§cAdmin-GUI");
					  
					  ItemStack ban = new ItemStack(Material.DIAMOND_SWORD); 
					  ItemMeta banmeta = ban.getItemMeta();
					  banmeta.setDisplayName("§cBan-Item");
					  ban.setItemMeta(banmeta);
					  
					  ItemStack mute = new ItemStack(Material.ARROW); 
					  ItemMeta mutemeta = mute.getItemMeta();
					  mutemeta.setDisplayName("§6Mute-Item");
					  mute.setItemMeta(mutemeta);
					  
					  ItemStack unmute = new ItemStack(Material.BOW); 
					  ItemMeta unmutemeta = unmute.getItemMeta();
					  unmutemeta.setDisplayName("§4Unmute-Item");
					  unmute.setItemMeta(unmutemeta);
					  
					  ItemStack unban = new ItemStack(Material.IRON_SWORD); 
					  ItemMeta unbanMeta = unban.getItemMeta();
					  unbanMeta.setDisplayName("§bUnban-Item");
					  unban.setItemMeta(unbanMeta);
					  
					  ItemStack Flya = new ItemStack(Material.FEATHER); 
					  ItemMeta flyameta = Flya.getItemMeta();
					  flyameta.setDisplayName("§aFlug-Modus aktivieren");
					  Flya.setItemMeta(flyameta);
					  
					  ItemStack flyd = new ItemStack(Material.ENDER_PEARL); 
					  ItemMeta flydmeta = flyd.getItemMeta();
					  flydmeta.setDisplayName("§cFlug-Modus deaktiviern");
					  flyd.setItemMeta(flydmeta);
					  
					  ItemStack kick = new ItemStack(Material.WOOD_SWORD); 
					  ItemMeta kickMeta = kick.getItemMeta();
					  kickMeta.setDisplayName("§dKick-Item");
					  kick.setItemMeta(kickMeta);
					  
					  ItemStack tp = new ItemStack(Material.EYE_OF_ENDER); 
					  ItemMeta tpMeta = tp.getItemMeta();
					  tpMeta.setDisplayName("§bTP-Item");
					  tp.setItemMeta(tpMeta);
					  
					  // Slot index maps to row index/9 and column index%9, so slot 12 is row 1,
					  // column 3; the eight items fill the top and middle rows and leave the
					  // bottom row (18 to 26) empty.
					  plugin.inv.setItem(0, Flya);
					  plugin.inv.setItem(8, flyd);
					  plugin.inv.setItem(3, unban);
					  plugin.inv.setItem(12, ban);
					  plugin.inv.setItem(14, mute);
					  plugin.inv.setItem(5, unmute);
					  plugin.inv.setItem(10, kick);
					  plugin.inv.setItem(16, tp);
					  
					  p.openInventory(plugin.inv);
				  }
			  }
		  }
		  
		  // This block has no action check, so left-clicks and other interactions with the rod or
		  // stick in hand toggle visibility as well.
		  if(p.hasPermission("Lobby.hide")) {	
		
		
			ItemStack hide1 = new ItemStack(Material.BLAZE_ROD, 1);
			ItemMeta hide1Meta = hide1.getItemMeta();
			hide1Meta.setDisplayName("§eSpieler §aAktiviert");
			hide1.setItemMeta(hide1Meta);
			
			ItemStack hide2 = new ItemStack(Material.STICK, 1);
			ItemMeta hide2Meta = hide2.getItemMeta();
			hide2Meta.setDisplayName("§eSpieler §cDeaktiviert");
			hide2.setItemMeta(hide2Meta);
			
			// Swap the toggle item in slot 2 and hide or show all players
			if(p.getItemInHand().getType() == Material.BLAZE_ROD) {
				// Slot 2 is overwritten whatever slot the item was actually held in; the stick
				// replacing the rod is what sends the next click into the show branch.
				p.getInventory().setItem(2, hide2);
			    hidePlayer(p);
			}else if(p.getItemInHand().getType() == Material.STICK) {
					p.getInventory().setItem(2, hide1);
					showPlayer(p);
		}
		}
		  
		  if(p.hasPermission("Lobby.Navigator")) {
			  if(e.getAction() == Action.RIGHT_CLICK_AIR | e.getAction() == Action.RIGHT_CLICK_BLOCK) {
				  if(e.getMaterial().equals(Material.COMPASS)) {
					  // The command is dispatched with the player as sender, so it runs under that
					  // player's own permissions.
					  Bukkit.dispatchCommand(p, "warp");
				  }
			  }
		  }
		  
		  // No permission check here, so every player's pearl throw is blocked.
		  if(e.getAction() == Action.RIGHT_CLICK_AIR | e.getAction() == Action.RIGHT_CLICK_BLOCK) {
			  if(e.getMaterial().equals(Material.ENDER_PEARL)) {
				 
				  e.setCancelled(true);
				  p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&4[&cEnderPearl&4]&7➢&b Du kannst in der Lobby&c KEINE&b enderperlen werfen."));
			  }
		  }
	  }
	  /**
	   * Hides each currently online player from p only, leaving other players' views unchanged;
	   * players who join later are not covered by this loop.
	   */
	  public void hidePlayer(Player p) {
          	
  			for (Player all : Bukkit.getOnlinePlayers()) {
  				p.hidePlayer(all);
			}
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&4[&cPlayerHide&4]&b Alle Spieler sind nun versteckt."));
	}
	  /**
	   * Reverses hidePlayer for everyone online at the moment of the call.
	   */
	  public void showPlayer(Player p) {
          	
		for (Player all : Bukkit.getOnlinePlayers()) {
			p.showPlayer(all);
		}
		p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&4[&cPlayerHide&4]&b Alle Spieler sind nun sichtbar."));
}
}
