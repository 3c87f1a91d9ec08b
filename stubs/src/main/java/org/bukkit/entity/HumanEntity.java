// Part of the stand-in for the Bukkit server.
package org.bukkit.entity;

public interface HumanEntity extends Entity {
}
