// Part of the stand-in for the Bukkit server.
package org.bukkit.scheduler;

/** A task the scheduler holds. */
public interface BukkitTask {
	int getTaskId();
}
