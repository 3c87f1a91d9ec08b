/*
 * Base of every test. Before each test it deletes the plugins folder, sends standard output and
 * error into one buffer and starts the server on the plugin classes; after each test it stops the
 * server and restores both streams. Tests feed console lines through run and check the printed
 * text, or files under plugins/Lobby, with has and lacks.
 */
package lobby;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Comparator;
import java.util.stream.Stream;

import org.bukkit.craftbukkit.v1_12_R1.CraftServer;
import org.junit.After;
import org.junit.Before;

/** The stand-in server, started in-process on target/classes with a fresh plugins folder; Admin is an op. */
public abstract class ServerTest {
	private static final PrintStream console = System.out, errors = System.err;
	private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
	protected CraftServer server;

	@Before
	public void start() throws IOException {
		if (Files.exists(Paths.get("plugins"))) {
			try (Stream<Path> files = Files.walk(Paths.get("plugins"))) {
				// Reverse order visits children before their folders, so each folder is already
				// empty when it is deleted.
				files.sorted(Comparator.reverseOrder()).forEach(file -> file.toFile().delete());
			}
		}
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		// Errors go into the same buffer, so stack traces appear in run's output, where tests look
		// for "Exception".
		System.setErr(System.out);
		server = new CraftServer(new File("../classes"));
	}

	@After
	public void stop() {
		server.stop();
		System.setOut(console);
		System.setErr(errors);
	}

	protected void restart() {
		server.stop();
		server = new CraftServer(new File("../classes"));
	}

	/** Admin joins and sets the spawn where he stands. */
	protected void spawn(String x, String y, String z) {
		run("Admin join 0 op", "Admin move " + x + " " + y + " " + z, "Admin /setspawn");
	}

	/** Runs console lines; returns what was printed meanwhile. */
	protected String run(String... lines) {
		// Only the output of these lines is returned; anything printed earlier, such as during
		// start-up, is dropped.
		printed.reset();
		for (String line : lines) {
			server.handle(line);
		}
		return new String(printed.toByteArray(), StandardCharsets.UTF_8);
	}

	protected static String file(String name) throws IOException {
		return new String(Files.readAllBytes(Paths.get("plugins/Lobby", name)), StandardCharsets.UTF_8);
	}

	protected static void setConfig(String from, String to) throws IOException {
		Files.write(Paths.get("plugins/Lobby/config.yml"), file("config.yml").replace(from, to).getBytes(StandardCharsets.UTF_8));
	}

	protected static void has(String text, String... parts) {
		for (String part : parts) {
			assertTrue("«" + part + "» missing in:\n" + text, text.contains(part));
		}
	}

	protected static void lacks(String text, String... parts) {
		for (String part : parts) {
			assertFalse("«" + part + "» found in:\n" + text, text.contains(part));
		}
	}
}
