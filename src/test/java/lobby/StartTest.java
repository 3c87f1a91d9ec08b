/*
 * Tests start-up and the commands around it: the default config written on first start, /setspawn
 * and its spawn.yml, /spawn, /lobby and a full /reload. restart does not delete the plugins
 * folder, since only start does that. Data saved before a restart is therefore read by the new
 * server.
 */
package lobby;

import java.io.IOException;

import org.junit.Test;

/** Start, /setspawn and /spawn, /reload, /lobby. */
public class StartTest extends ServerTest {

	@Test
	public void startWritesTheConfigAndFixesTheTimeOfTheSpawnWorld() throws IOException {
		has(file("config.yml"), "Beim_Joinen_des_Servers_Joinmessage_ausschalten: false", "facebook: BeispielLobby");
		run("Admin join 0 op", "Admin world world_nether", "Admin /setspawn");
		restart();
		// With the spawn set in world_nether, the restart must freeze that world at time 10000
		// with the daylight cycle off.
		has(run("Admin join 0 op", "Admin show"), "world world_nether (time 10000, game rules {doDaylightCycle=false, sendCommandFeedback=false})");
	}

	@Test
	public void withoutASpawnPlayersStayWhereTheyJoinAndBansStillHold() {
		// No /setspawn is run, so the ban and /spawn must still work while no spawn is stored.
		String out = run("console reload", "Admin join 0 op", "Admin /ban Bob Spam", "Bob join 0", "Admin /spawn");
		has(out, "Plugin wurde erfolgreich implementiert und aktiviert", "[Bob] kicked: Spam", "[Admin] §4[§6Lobby§4]§7➢§b Es wurde noch kein Spawn gesetzt.");
		lacks(out, "Exception");
	}

	@Test
	public void setspawnSavesThePlaceAndSpawnTakesAPlayerThere() throws IOException {
		spawn("3", "70", "-2");
		has(file("spawn.yml"), "World: world", "X: 3.0", "Y: 70.0", "Z: -2.0");
		has(run("Bob join 0", "Bob move 9 64 9", "Bob /spawn", "Bob show"), "Du wurdest zum Spawn teleportiert", "at 3.0 70.0 -2.0");
		has(run("Bob /setspawn", "Bob /spawn now"), "fehlt dir die benötigte Berechtigung", "Bitte benutze den Befehl:§4 /spawn");
	}

	@Test
	public void reloadDisablesAndEnablesThePlugin() {
		spawn("0", "64", "0");
		has(run("Admin /reload", "Admin /ping"), "Der Server wird neu geladen", "Plugin wurde erfolgreich deaktiviert", "Plugin wurde erfolgreich implementiert und aktiviert", "Der Reload ist abgeschlossen", "Dein Ping");
	}

	@Test
	public void lobbyShowsTheVersionTheHelpAndReloadsTheConfig() throws IOException {
		spawn("0", "64", "0");
		has(run("Admin /lobby"), "Beispiel Lobby Version§4 1.0", "veröffentlicht von§4 [Beispiel]");
		has(run("console lobby"), "[console] §aBeispiel Lobby Version");
		has(run("Admin /lobby help"), "/setspawn", "/SetWarp");
		// The config is edited on disk, so /facebook can show the new name only after /lobby
		// reload.
		setConfig("facebook: BeispielLobby", "facebook: NeueLobby");
		has(run("Admin /lobby reload", "Admin /facebook"), "Die Config wurde erfolgreich reloaded", "NeueLobby");
		has(run("Bob join 0", "Bob /lobby reload"), "fehlt dir die benötigte Berechtigung");
		lacks(run("Bob /lobby"), "fehlt dir");
	}
}
