// Part of the stand-in for the Bukkit server.
package org.bukkit;

import org.bukkit.util.Vector;

public class Location {
	private final World world;
	private final double x, y, z;
	private float yaw, pitch;

	public Location(World world, double x, double y, double z) { this(world, x, y, z, 0, 0); }
	public Location(World world, double x, double y, double z, float yaw, float pitch) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
		this.yaw = yaw;
		this.pitch = pitch;
	}
	public World getWorld() { return world; }
	public double getX() { return x; }
	public double getY() { return y; }
	public double getZ() { return z; }
	public int getBlockX() { return (int) Math.floor(x); }
	public int getBlockY() { return (int) Math.floor(y); }
	public int getBlockZ() { return (int) Math.floor(z); }
	public float getYaw() { return yaw; }
	public float getPitch() { return pitch; }
	public void setYaw(float yaw) { this.yaw = yaw; }
	public void setPitch(float pitch) { this.pitch = pitch; }

	/** The unit vector the location looks along: yaw turns from +z towards -x, pitch tilts down. */
	public Vector getDirection() {
		double turn = Math.toRadians(yaw), tilt = Math.toRadians(pitch);
		return new Vector(-Math.sin(turn) * Math.cos(tilt), -Math.sin(tilt), Math.cos(turn) * Math.cos(tilt));
	}
	@Override
	public Location clone() { return new Location(world, x, y, z, yaw, pitch); }
	/**
	 * Gives only coordinates and angles; Bukkit's Location.toString also names the world.
	 */
	@Override
	public String toString() { return x + " " + y + " " + z + " yaw " + yaw + " pitch " + pitch; }
}
