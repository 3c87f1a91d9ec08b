// Part of the stand-in for the Bukkit server.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.bukkit.plugin.Plugin;

/** The server thread: console lines and tasks all run on it, 20 ticks a second. */
public class BukkitScheduler {
	private final ScheduledExecutorService thread = Executors.newSingleThreadScheduledExecutor();
	private final List<Future<?>> tasks = new ArrayList<>();

	public int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
		tasks.add(thread.scheduleAtFixedRate(task, delay * 50, period * 50, TimeUnit.MILLISECONDS));
		return tasks.size();
	}

	public int scheduleSyncDelayedTask(Plugin plugin, Runnable task) {
		tasks.add(thread.submit(task));
		return tasks.size();
	}

	public void cancelTask(int taskId) { tasks.get(taskId - 1).cancel(false); }

	/**
	 * Cancels every task whatever the plugin, unlike Bukkit, which cancels only that plugin's.
	 */
	public void cancelTasks(Plugin plugin) {
		tasks.forEach(task -> task.cancel(false));
		tasks.clear();
	}

	/** Runs the work on the server thread, then the tasks that came due meanwhile; what it throws is printed. */
	public void runOnServerThread(Runnable work) {
		try {
			thread.submit(work).get();
			thread.submit(() -> {}).get();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void shutdown() { thread.shutdownNow(); }
}
