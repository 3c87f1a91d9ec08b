/*
 * Follows one warp from start to end: setting it, the duplicate check that treats Arena and arena
 * as the same, the compass menu listing it as a torch, the teleport by click, which also closes
 * the menu, and deletion. warpdata.yml and the messages show the warp stored in lower case.
 */
package lobby;

import java.io.IOException;

import org.junit.Test;

/** /setwarp, /delwarp, /warp and the compass. */
public class WarpTest extends ServerTest {

	@Test
	public void warpsAreSetListedByTheCompassTakenAndDeleted() throws IOException {
		spawn("0", "64", "0");
		has(run("Admin /warp"), "Es wurden keine warps gesetzt.");
		has(run("Admin move 10 70 -4", "Admin /setwarp Arena", "Admin /setwarp arena"), "Der Warp §4Arena §2 wurde erfolgreich gesetzt.", "Dieser Warp exestiert bereits.");
		has(file("warpdata/warpdata.yml"), "arena:", "world: world", "x: 10", "y: 70", "z: -4");
		has(run("Admin move 0 64 0", "Admin hold 0", "Admin use", "Admin show"), "open §4Warp§6-§aSys [ 0=TORCH(§c§larena) ]");
		has(run("Admin click 0", "Admin show"), "Du wurdest erfolgreich zu dem Warp§4 arena §bteleportiert!", "at 10.0 70.0 -4.0", "open null");
		has(run("Admin /delwarp Arena", "Admin /delwarp Arena", "Admin /setwarp"), "Der Warp §barena §cwurde erfolgreich gelöscht.", "Dieser Warp exestiert nicht.", "/setwarp [Name]");
		has(run("Bob join 0", "Bob /setwarp x"), "fehlt dir die benötigte Berechtigung");
	}
}
