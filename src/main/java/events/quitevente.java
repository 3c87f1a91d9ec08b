/*
 * Replaces the server's leave message with a colored German line naming the player. The listener
 * registers itself in its constructor.
 */
package events;

import main.main_2;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class quitevente implements Listener {

	private main_2 plugin;

	public quitevente(main_2 main) {
		this.plugin = main;
		this.plugin.getServer().getPluginManager().registerEvents(this, this.plugin);
	}

	@EventHandler
	public void onQuit(PlayerQuitEvent e) {
		Player p = e.getPlayer();
		// The server broadcasts whatever quit message is set once every listener has run, so this
		// line replaces the default one.
		e.setQuitMessage(ChatColor.translateAlternateColorCodes('&', "&4[&cQuitMessage&4] &6Der Spieler&4 " + p.getName() + "&6 hat den Server verlassen."));
	}
}
