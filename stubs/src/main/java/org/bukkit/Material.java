// Part of the stand-in for the Bukkit server.
package org.bukkit;

public enum Material {
	AIR, ARROW, BLAZE_ROD, BOW, COMPASS, DIAMOND_SWORD, ENDER_PEARL, EYE_OF_ENDER, FEATHER, IRON_SWORD, STICK, TORCH, WOOD_SWORD
}
