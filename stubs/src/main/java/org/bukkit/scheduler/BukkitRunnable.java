// Part of the stand-in for the Bukkit server.
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

/** A task that can cancel itself. */
public abstract class BukkitRunnable implements Runnable {
	private int taskId;

	/**
	 * Reschedules freely; Bukkit throws IllegalStateException if already scheduled.
	 */
	public BukkitTask runTaskTimer(Plugin plugin, long delay, long period) {
		taskId = Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(plugin, this, delay, period);
		return () -> taskId;
	}

	public void cancel() { Bukkit.getServer().getScheduler().cancelTask(taskId); }
}
