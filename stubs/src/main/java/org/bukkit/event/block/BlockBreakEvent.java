// Part of the stand-in for the Bukkit server.
package org.bukkit.event.block;

import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;

public class BlockBreakEvent extends Event implements Cancellable {
	private final Player player;

	/**
	 * Bukkit's constructor also takes the broken block.
	 */
	public BlockBreakEvent(Player player) { this.player = player; }
	public Player getPlayer() { return player; }
	@Override
	public boolean isCancelled() { return cancelled; }
	@Override
	public void setCancelled(boolean cancel) { cancelled = cancel; }
}
