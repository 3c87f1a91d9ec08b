/*
 * Tests joining and leaving: join and quit messages, the move to the spawn, reset health, food and
 * build mode, and hotbar items that depend on the joiner's permissions. An op gets the full hotbar
 * and flight, while a guest with only Lobby.Navigator gets the compass alone and no flight.
 */
package lobby;

import java.io.IOException;

import org.junit.Test;

/** Joining and leaving. */
public class JoinTest extends ServerTest {

	@Test
	public void joiningGivesTheLobbyAndResetsBuildModeAndPrompts() throws IOException {
		spawn("5", "65", "5");
		// Admin quits while in build mode and with the prompt of menu slot 12 still open. After
		// rejoining, build must read false and a chat line must reach chat as normal.
		run("Admin /build", "Admin move 1 64 1", "Admin hold 8", "Admin use", "Admin click 12", "Admin quit");
		has(run("Admin join 0 op", "Admin show"), "Der Spieler§4 Admin§6 ist dem Server beigetreten.", "In der nächsten Version",
				"benutze den Command:§c§n /social", "at 5.0 65.0 5.0", "health 20.0, food 20", "flight allowed true",
				"0=COMPASS(§6Kompass) 2=BLAZE_ROD(§eSpieler §aAktiviert) 8=EYE_OF_ENDER(§c§nAdmin-GUI)");
		has(file("userdata/Admin.yml"), "build: false");
		has(run("Admin chat hallo"), "[Admin] Admin: hallo");
		String out = run("Guest join 0 Lobby.Navigator", "Guest show");
		has(out, "inventory Inventory [ 0=COMPASS(§6Kompass) ]", "flight allowed false");
		lacks(out, "In der nächsten Version");
	}

	@Test
	public void theConfigTurnsTheJoinMessageOff() throws IOException {
		spawn("0", "64", "0");
		setConfig("ausschalten: false", "ausschalten: true");
		lacks(run("Admin /lobby reload", "Bob join 0"), "ist dem Server beigetreten");
	}

	@Test
	public void leavingShowsTheQuitMessage() {
		spawn("0", "64", "0");
		has(run("Bob join 0", "Bob quit"), "[Admin] §4[§cQuitMessage§4] §6Der Spieler§4 Bob§6 hat den Server verlassen.");
	}
}
