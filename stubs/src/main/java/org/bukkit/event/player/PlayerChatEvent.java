// Part of the stand-in for the Bukkit server.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;

public class PlayerChatEvent extends PlayerEvent implements Cancellable {
	/**
	 * Unlike Bukkit, listeners cannot change the message here.
	 */
	private final String message;

	public PlayerChatEvent(Player who, String message) {
		super(who);
		this.message = message;
	}
	public String getMessage() { return message; }
	@Override
	public boolean isCancelled() { return cancelled; }
	@Override
	public void setCancelled(boolean cancel) { cancelled = cancel; }
}
