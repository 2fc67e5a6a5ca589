package me.zallevel.hardcore_plug;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.io.TempDir;

import standin.StandInPlayer;
import standin.StandInServer;
import standin.StandInWorld;

/**
 * Starts the stand-in server in a fresh folder with the plugin enabled from plugin.yml, and Alice
 * online.
 */
abstract class ServerTest {
	@TempDir
	File folder;
	StandInServer server;
	StandInPlayer alice;

	// config is written to config.yml before the start, e.g. "config: {KickBan: true}"
	void start(String config) throws IOException {
		if (config != null) {
			File file = new File(folder, "plugins/hardcore_plug/config.yml");
			file.getParentFile().mkdirs();
			Files.write(file.toPath(), config.getBytes(StandardCharsets.UTF_8));
		}
		server = new StandInServer(folder);
		server.enablePlugins();
		alice = server.join("Alice");
	}

	StandInWorld world(String name) {
		return (StandInWorld) server.getWorld(name);
	}

	String last(StandInPlayer player) {
		return player.messages.get(player.messages.size() - 1);
	}

	String lastBroadcast() {
		return server.broadcasts.get(server.broadcasts.size() - 1);
	}

	static void assertAt(Player player, String world, double x, double y, double z) {
		Location at = player.getLocation();
		assertEquals(world, at.getWorld().getName());
		assertEquals(x + " " + y + " " + z, at.getX() + " " + at.getY() + " " + at.getZ());
	}
}
