/*
 * Tests the protections of the spawn world and the hotbar items for Bob, who joins with build,
 * hide and double-jump permissions. The test server reports each event as done or cancelled, so
 * the plugin's decisions are read from the output. Leaving the spawn world empties the inventory
 * and stores build mode as on, and returning restores the items and turns it off.
 */
package lobby;

import static org.junit.Assert.assertEquals;

import java.io.IOException;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.junit.Before;
import org.junit.Test;

/** What the lobby protects and the items in its hotbar. */
public class LobbyTest extends ServerTest {

	@Before
	public void join() {
		spawn("0", "64", "0");
		run("Bob join 0 Lobby.build Lobby.hide lobby.doublejump");
	}

	@Test
	public void blocksStayUnlessInBuildMode() {
		has(run("Bob break", "Bob place"), "Bob break: cancelled", "Blöcke abbauen zu können", "Bob place: cancelled", "Blöcke platzieren zu können");
		has(run("Bob /build", "Bob break", "Bob place"), "Du bist nun im Build-Modus!", "Bob break: done", "Bob place: done");
		has(run("Bob /build", "Bob place"), "nicht mehr im Build-Modus", "Bob place: cancelled");
	}

	@Test
	public void theBlazeRodHidesEveryoneAndTheStickShowsThemAgain() {
		run("Carl join 0");
		String out = run("Bob hold 2", "Bob use", "Bob show");
		has(out, "2=STICK(§eSpieler §cDeaktiviert)", "hidden [Admin, Carl]");
		// Splitting on the message gives exactly two parts when it appears once, so Bob is told
		// once and not once per hidden player.
		assertEquals("told once", 2, out.split("Alle Spieler sind nun versteckt.").length);
		has(run("Bob use", "Bob show"), "Alle Spieler sind nun sichtbar.", "2=BLAZE_ROD", "hidden []");
	}

	@Test
	public void enderPearlsCantBeThrown() {
		server.getPlayerExact("Bob").getInventory().setItem(4, new ItemStack(Material.ENDER_PEARL));
		has(run("Bob hold 4", "Bob use"), "Du kannst in der Lobby§c KEINE§b enderperlen werfen.");
	}

	@Test
	public void noHungerNoDamageAndNoDropsInTheSpawnWorld() {
		has(run("Bob hurt", "Bob hunger", "Bob drop", "Bob world world_the_end", "Bob drop"),
				"Bob hurt: cancelled", "Bob hunger: cancelled", "Bob drop: cancelled", "Bob drop: done");
	}

	@Test
	public void otherWorldsClearTheItemsAndAllowBuildingTheSpawnWorldGivesThemBack() throws IOException {
		has(run("Bob world world_nether", "Bob show"), "inventory Inventory [ ]");
		has(file("userdata/Bob.yml"), "build: true");
		has(run("Bob world world", "Bob show"), "2=BLAZE_ROD(§eSpieler §aAktiviert) 8=EYE_OF_ENDER(§c§nAdmin-GUI)");
		has(file("userdata/Bob.yml"), "build: false");
	}

	@Test
	public void doubleJumpLaunchesAndIsArmedAgainOnTheGround() {
		// The velocity -0.0,1.0,1.5 is the view direction along +Z multiplied by 1.5, with Y then
		// set to 1, as the double-jump listener does.
		has(run("Bob jump", "Bob show"), "Bob jump: cancelled", "flight allowed false, flying false, velocity -0.0,1.0,1.5");
		has(run("Bob move 3 64 3", "Bob show"), "flight allowed true, flying false");
		// Carl and Admin have fly mode on, so their jump is not cancelled and becomes real flight.
		has(run("Carl join 0 Lobby.fly", "Carl /fly", "Carl jump", "Carl show"), "Carl jump: done", "flying true");
		has(run("Admin /fly", "Admin jump", "Admin show"), "Fly-Modus aktiviert", "Admin jump: done", "flying true");
	}
}
