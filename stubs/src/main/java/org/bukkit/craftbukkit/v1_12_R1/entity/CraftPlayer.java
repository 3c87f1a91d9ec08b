// Part of the stand-in for the Bukkit server.
package org.bukkit.craftbukkit.v1_12_R1.entity;

import java.util.Collection;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerToggleFlightEvent;

/** The server's player, and its own handle: main_2.getPing reads the field ping. */
public class CraftPlayer extends Player {
	public int ping;

	public CraftPlayer(String name, int ping, Collection<String> permissions, Location location) {
		super(name, permissions, location);
		this.ping = ping;
	}

	/**
	 * Returns this player itself, so ping is a field of the same object; CraftBukkit returns a
	 * separate server-side entity that holds the ping.
	 */
	public CraftPlayer getHandle() { return this; }

	/** What the player does, from a console line such as "chat hello" or "move 1 64 2". */
	public void act(String line) {
		String[] words = line.split(" +");
		switch (words[0]) {
		case "quit":
			Bukkit.getServer().quit(this);
			break;
		case "chat":
			String text = line.substring(4).trim();
			AsyncPlayerChatEvent async = new AsyncPlayerChatEvent(this, text);
			call(async);
			PlayerChatEvent chat = new PlayerChatEvent(this, text);
			chat.setCancelled(async.isCancelled());
			call(chat);
			if (!chat.isCancelled()) {
				for (Player player : Bukkit.getOnlinePlayers()) {
					player.sendMessage(name + ": " + text);
				}
			}
			break;
		case "hold":
			inventory.setHeldItemSlot(Integer.parseInt(words[1]));
			break;
		case "use":
			call(new PlayerInteractEvent(this, Action.RIGHT_CLICK_AIR, getItemInHand()));
			break;
		case "click":
			if (openInventory == null) {
				System.out.println(name + " has no inventory open");
			} else {
				call(new InventoryClickEvent(this, openInventory, Integer.parseInt(words[1])));
			}
			break;
		case "world":
			teleport(Bukkit.getWorld(words[1]).getSpawnLocation());
			break;
		case "move":
			location = new Location(getWorld(), Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3]), location.getYaw(), location.getPitch());
			onGround = true;
			flying = false;
			call(new PlayerMoveEvent(this));
			break;
		case "jump":
			onGround = false;
			if (allowFlight) {
				flying = !report("jump", new PlayerToggleFlightEvent(this));
			}
			break;
		case "break":
			report(line, new BlockBreakEvent(this));
			break;
		case "place":
			report(line, new BlockPlaceEvent(this));
			break;
		case "drop":
			report(line, new PlayerDropItemEvent(this));
			break;
		case "hurt":
			health -= report(line, new EntityDamageEvent(this)) ? 0 : 1;
			break;
		case "hunger":
			foodLevel -= report(line, new FoodLevelChangeEvent(this)) ? 0 : 1;
			break;
		case "show":
			System.out.println(this);
			break;
		default:
			System.out.println("Unknown action: " + line);
		}
	}

	private void call(Event event) {
		Bukkit.getServer().getPluginManager().callEvent(event);
	}

	private boolean report(String action, Event event) {
		call(event);
		boolean cancelled = ((Cancellable) event).isCancelled();
		System.out.println(name + " " + action + ": " + (cancelled ? "cancelled" : "done"));
		return cancelled;
	}
}
