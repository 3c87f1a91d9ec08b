// Part of the stand-in for the Bukkit server.
package org.bukkit.craftbukkit.v1_12_R1;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Server;
import org.bukkit.craftbukkit.v1_12_R1.entity.CraftPlayer;

/** Starts the server on a plugin jar and takes console lines in place of players' game clients. */
public class CraftServer extends Server {

	public CraftServer(File pluginFile) {
		super(pluginFile);
		getScheduler().runOnServerThread(this::enable);
	}

	public static void main(String[] args) throws IOException {
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		CraftServer server = new CraftServer(new File(args[0]));
		BufferedReader console = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = console.readLine()) != null && !line.trim().equals("stop"); ) {
			server.handle(line);
		}
		server.stop();
	}

	/** One console line, on the server thread; the tasks that come due meanwhile run before it returns. */
	public void handle(String line) {
		getScheduler().runOnServerThread(() -> act(line.trim()));
	}

	public void stop() {
		getScheduler().runOnServerThread(this::disable);
		getScheduler().shutdown();
	}

	private void act(String line) {
		String[] words = line.split(" +", 2);
		CraftPlayer player = (CraftPlayer) getPlayerExact(words[0]);
		if (words.length < 2) {
			System.out.println(line.isEmpty() ? "" : "Unknown line: " + line);
		} else if (words[0].equals("console")) {
			dispatchCommand(getConsoleSender(), words[1]);
		} else if (words[1].startsWith("join ")) {
			List<String> permissions = Arrays.asList(words[1].split(" +"));
			join(new CraftPlayer(words[0], Integer.parseInt(permissions.get(1)), permissions.subList(2, permissions.size()), getWorld("world").getSpawnLocation()));
		} else if (player == null) {
			System.out.println(words[0] + " is not online");
		} else if (words[1].startsWith("/")) {
			dispatchCommand(player, words[1].substring(1));
		} else {
			player.act(words[1]);
		}
	}
}
