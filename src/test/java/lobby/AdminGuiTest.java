/*
 * Tests the admin menu opened with the item in hotbar slot 8. For each menu slot, the test clicks
 * it, types the chat answers the menu asks for, and then checks the effect on Bob, the saved ban
 * file and the chat output. Misses such as names that never joined, or a click outside the window
 * (-999), must give a notice and no exception.
 */
package lobby;

import java.io.IOException;

import org.junit.Before;
import org.junit.Test;

/** Each item of the Admin-GUI: a click, then the answers in chat. */
public class AdminGuiTest extends ServerTest {

	@Before
	public void join() {
		spawn("0", "64", "0");
		run("Bob join 0", "Bob move 3 64 3");
	}

	/**
	 * Holds slot 8, uses it and clicks the given slot, then sends each answer as a chat line. Only
	 * the output of the answers is returned, because run clears the buffer on every call.
	 */
	private String gui(int slot, String... answers) {
		run("Admin hold 8", "Admin use", "Admin click " + slot);
		String out = "";
		for (String answer : answers) {
			out += run("Admin chat " + answer);
		}
		return out;
	}

	@Test
	public void banAndUnban() throws IOException {
		has(gui(12, "Bob", "Spam"), "den Spieler§4 Bob §b bannen willst", "Du hast nun den Spieler§4 Bob §b wegen §6Spam §b gebannt!", "[Bob] kicked: Spam");
		has(run("Bob join 0"), "[Bob] kicked: Spam");
		has(gui(3, "Bob"), "Der Spieler§4 Bob §bwurde erfolgreich entbannt!");
		has(file("bandata/Bob.yml"), "'ban: ': false");
		has(run("Bob join 0", "Bob show"), "Bob: world");
	}

	@Test
	public void muteAndUnmute() {
		has(gui(14, "Bob"), "Der Spieler§4 Bob§b wurde erfolgreich gemutet!");
		has(run("Bob chat hallo"), "Du wurdest gemutet");
		has(gui(5, "Bob"), "ist nun nicht mehr gemutet!");
		has(run("Bob chat hallo"), "[Admin] Bob: hallo");
	}

	@Test
	public void flightOnAndOff() {
		has(gui(0, "Bob") + run("Bob show"), "[Bob] §4[§a§nFly§4]§7➢§b Dir wurde der Fly-Modus aktiviert!", "flight allowed true");
		has(gui(8, "Bob") + run("Bob show"), "Dir wurde der Fly-Modus deaktiviert!", "flight allowed false");
		// Carl and Dan never joined, so both lookups fail with a notice. The following chat line
		// must then reach chat normally, which shows the menu stopped waiting for an answer.
		String out = gui(0, "Carl") + gui(8, "Dan") + run("Admin chat hallo");
		has(out, "Der Spieler§4 Carl §bist derzeit nicht Online!", "Der Spieler§4 Dan §bist derzeit nicht Online!", "[Admin] Admin: hallo");
		lacks(out, "Exception");
		run("Dora join 0 lobby.doublejump");
		gui(0, "Dora");
		has(run("Dora jump", "Dora show"), "Dora jump: done", "flying true");
	}

	@Test
	public void kick() {
		has(gui(10, "Bob", "Lärm"), "[Bob] kicked: §4[§c§nKick§4]§6 Du wurdest gekickt! Grund:§4 Lärm", "Der Spieler§4 Bob§b wurde wegen§6 Lärm§b vom Server gekickt!");
	}

	@Test
	public void theTpMenuBringsSomeoneHereOrGoesThere() {
		gui(16);
		has(run("Admin show"), "open §4TP-Menü [ 11=EYE_OF_ENDER(§aZu§c DIR§a teleportieren) 15=ENDER_PEARL(§3Zu§c JEMANDEM§3 teleportieren) ]");
		has(run("Admin click 11", "Admin chat Bob", "Bob show"), "wurde erfolgreich zu dir teleportiert!", "at 0.0 64.0 0.0");
		run("Bob move 5 64 5", "Admin hold 8", "Admin use", "Admin click 16");
		has(run("Admin click 15", "Admin chat Bob", "Admin show"), "Du wurdest erfolgreich zu§4 Bob §bteleportiert!", "at 5.0 64.0 5.0");
		String out = gui(16) + run("Admin click -999", "Admin click 11", "Admin chat Carl");
		out += gui(-999) + gui(16) + run("Admin click 15", "Admin chat Dan");
		has(out, "Der Spieler§4 Carl §bist derzeit nicht Online!", "Der Spieler§4 Dan §bist derzeit nicht Online!");
		lacks(out, "Exception");
	}
}
