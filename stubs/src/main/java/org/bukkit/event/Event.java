// Part of the stand-in for the Bukkit server.
package org.bukkit.event;

public abstract class Event {
	/** Whether a listener cancelled it, for the events that are Cancellable. */
	protected boolean cancelled;
}
