// Part of the stand-in for the Bukkit server.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;

public class EntityDamageEvent extends Event implements Cancellable {
	private final Entity entity;

	/**
	 * Bukkit also takes a damage cause and amount.
	 */
	public EntityDamageEvent(Entity damagee) { entity = damagee; }
	public Entity getEntity() { return entity; }
	@Override
	public boolean isCancelled() { return cancelled; }
	@Override
	public void setCancelled(boolean cancel) { cancelled = cancel; }
}
