/*
 * Drives the chat, player and moderation commands through console lines and checks the exact
 * coloured text each party receives, with '&' codes already turned into '§'. Admin joins as an op,
 * and Bob joins with ping 35 and no permissions. Most tests therefore run a command once as Admin
 * or console and once as Bob to reach the permission notice. Names that never joined, such as
 * Carl, cover the offline branch.
 */
package lobby;

import java.io.IOException;

import org.junit.Before;
import org.junit.Test;

/** The chat, player and moderation commands; Bob is a player without permissions. */
public class CommandsTest extends ServerTest {

	@Before
	public void join() {
		spawn("0", "64", "0");
		run("Bob join 35");
	}

	@Test
	public void broadcastSendsColouredTextToEveryone() {
		// Each output line starts with the receiver in brackets, such as [Bob] or [console], which
		// is how the assertions tell who got which line.
		has(run("Admin /broadcast &aHallo Welt"), "[Bob] §4[§6Broadcast§4]§7➢§b §aHallo Welt", "[console] §4[§6Broadcast");
		has(run("Admin /broadcast", "Bob /broadcast x"), "/broadcast [§4§nNachricht§4]", "[Bob] §4[§cLobby§4]§7➢§c§n Zu diesem Befehl fehlt");
	}

	@Test
	public void chatclearClearsEveryonesChat() {
		String out = run("Admin /chatclear");
		// The clearing shows up as repeated lines holding only a space sent to Bob. Two in a row
		// are enough to prove it.
		has(out, "[Bob] §4[§6Lobby§4]§7➢§b Der Chat wurde von§4 Admin§b geleert.", "[Bob]  \n[Bob]  \n");
		has(run("Admin /chatclear now"), "Bitte benutze den Befehl:§4 /chatclear");
	}

	@Test
	public void flySwitchesTheOwnFlight() {
		has(run("Carl join 0 Lobby.fly", "Carl /fly", "Carl show"), "Fly-Modus aktiviert", "flight allowed true");
		has(run("Carl /fly", "Carl show"), "Fly-Modus deaktiviert", "flight allowed false");
		has(run("Bob /fly"), "fehlt dir die benötigte Berechtigung");
	}

	@Test
	public void msgSendsAPrivateMessage() {
		// The name is typed in lower case, yet the message reaches Admin. A message from the
		// console carries the name CONSOLE.
		has(run("Bob /msg admin wie geht es?"), "[Admin] §4[§6MSG§4]§7➢§4 Bob§7 an dich:§b wie geht es?", "[Bob] §4[§6MSG§4]§7➢§7 Du an§4 Admin§7:§b wie geht es?");
		has(run("console msg Bob hallo"), "[Bob] §4[§6MSG§4]§7➢§4 CONSOLE§7 an dich:§b hallo");
		has(run("Bob /msg Carl hallo", "Bob /msg Admin"), "Der Spieler§4 Carl §bist derzeit nicht Online!", "/msg [§4§nName§4] [§4§nNachricht§4].");
	}

	@Test
	public void teamchatReachesOnlyTheTeam() {
		String out = run("Tina join 0 Lobby.teamchat", "Tina /teamchat Pause?");
		has(out, "[Admin] §4[§cTeamChat§4]§7➢§4 Tina§7:§b Pause?", "[Tina] §4[§cTeamChat");
		lacks(out, "[Bob] §4[§cTeamChat");
	}

	@Test
	public void muteBlocksThePlayersChat() {
		has(run("Admin /mute Bob"), "Du hast den Spieler§4 Bob§b gemutet!", "[Bob] §4[§cMute§4]§7➢§c§n Du wurdest gemutet!");
		String out = run("Bob chat hallo");
		has(out, "Du wurdest gemutet weswegen du nichts schreiben kannst!");
		lacks(out, "Bob: hallo");
		// Carl is not online, and the console gets the same notice. Bob lacks the mute permission.
		has(run("Admin /mute Carl", "console mute Carl", "Bob /mute Admin"), "Der Spieler§4 Carl §bist derzeit nicht online!", "[console] §4[§6Lobby§4]§7➢§b Der Spieler§4 Carl", "fehlt dir die benötigte Berechtigung");
	}

	@Test
	public void tphereAndTpTeleport() {
		run("Admin move 7 64 7", "Bob move 1 64 1");
		has(run("Admin /tphere Bob", "Bob show"), "Du wurdest zu dem Spieler§4 Admin§b teleportiert.", "at 7.0 64.0 7.0");
		run("Bob move 2 64 2");
		has(run("Admin /tp Bob", "Admin show"), "Du wurdest zu dem Spieler§4 Bob§b teleportiert.", "at 2.0 64.0 2.0");
		has(run("Admin /tp Carl", "Bob /tp Admin"), "Der Spieler§4 Carl §bist derzeit nicht Online!", "fehlt dir die benötigte Berechtigung");
	}

	@Test
	public void pingTellsThePing() {
		// Bob's join line gave him ping 35, which is the value the command must report.
		has(run("Bob /ping", "Bob /ping me"), "Dein Ping beträgt:§4 35§b ms.", "Bitte benutze den Befehl:§4 /ping");
	}

	@Test
	public void banKicksNowAndAtEveryJoinUntilUnban() throws IOException {
		has(run("Admin /ban Bob Werbung im Chat"), "[Bob] kicked: Werbung im Chat", "Der Spieler§4 Bob§b wurde wegen§6 Werbung im Chat§b gebannt!");
		// The ban is stored in bandata/Bob.yml under keys that are literally "ban: " and "reason:
		// ". YAML quotes them because they contain a colon followed by a space.
		has(file("bandata/Bob.yml"), "'ban: ': true", "'reason: ': Werbung im Chat");
		has(run("Bob join 0"), "[Bob] kicked: Werbung im Chat");
		has(run("console unban Bob", "Bob join 0", "Bob show"), "[console] §4[§6Lobby§4]§7➢§b Der Spieler§4 Bob§b wurde erfolgreich entbannt!", "Bob: world");
		has(run("Admin /ban Bob", "Bob /unban Admin"), "/ban [§4§nName§4] [§4§nGrund§4].", "[Bob] §4[§cLobby§4]§7➢§c§n Zu diesem Befehl fehlt");
	}

	@Test
	public void socialCommandsNameTheNetworks() {
		has(run("Bob /social", "Bob /facebook", "Bob /twitter", "Bob /instagram", "Bob /snapchat", "Bob /youtube", "Bob /youtube abo"),
				"Benutze /snapchat", "facebook Name lautet:§1 BeispielLobby", "Twitter Name lautet:§3 BeispielLobby", "Instagram Name lautet:§5 beispiel.lobby",
				"Snapchat Name lautet:§e beispiellobby", "Youtube Name lautet:§4 BeispielLobby", "Bitte benutze den Befehl:§4 /youtube");
		// The console runs each social command as well, and none may end in an internal error.
		lacks(run("console social", "console facebook", "console twitter", "console instagram", "console snapchat", "console youtube"), "internal error");
	}
}
