// Part of the stand-in for the Bukkit server.
package org.bukkit;

import java.util.Map;
import java.util.TreeMap;

public class World {
	private final String name;
	private long time;
	private final Map<String, String> gameRules = new TreeMap<>();

	public World(String name) {
		this.name = name;
		gameRules.put("doDaylightCycle", "true");
		gameRules.put("sendCommandFeedback", "true");
	}
	public String getName() { return name; }
	public void setTime(long time) { this.time = time; }
	public boolean setGameRuleValue(String rule, String value) { gameRules.put(rule, value); return true; }
	/**
	 * Always a fixed point here; Bukkit gives the world's own spawn.
	 */
	public Location getSpawnLocation() { return new Location(this, 0.5, 64, 0.5); }
	@Override
	public String toString() { return name + " (time " + time + ", game rules " + gameRules + ")"; }
}
