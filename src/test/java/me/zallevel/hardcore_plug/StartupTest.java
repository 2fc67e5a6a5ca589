/*
 * Checks what enabling the plugin sets up: default config values, the four worlds with their
 * difficulty, spawn limits and PvP, the nine commands, and the map unpacking and passed time kept
 * in config.yml between runs.
 */
package me.zallevel.hardcore_plug;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.Map;

import org.bukkit.Difficulty;
import org.bukkit.World;
import org.bukkit.WorldType;
import org.junit.jupiter.api.Test;
import org.yaml.snakeyaml.Yaml;

import standin.StandInServer;
import standin.StandInWorld;

class StartupTest extends ServerTest {

	/**
	 * Reads config.yml with SnakeYAML as a map of sections such as config and memory; the
	 * unchecked cast relies on that layout.
	 */
	@SuppressWarnings("unchecked")
	Map<String, Map<String, Object>> config() throws IOException {
		try (FileReader in = new FileReader(new File(folder, "plugins/hardcore_plug/config.yml"))) {
			return (Map<String, Map<String, Object>>) new Yaml().load(in);
		}
	}

	@Test
	void enableWritesDefaultsLoadsWorldsAndRegistersCommands() throws IOException {
		start(null);
		Map<String, Object> settings = config().get("config");
		// SnakeYAML keeps the file's key order, so this string checks the order of the defaults as
		// well as their values.
		assertEquals("{EnableStoryEnding=true, KickBan=false, DestructionUpdateRadius=16, LowestExplosionHigh=50, smallestDistanceToTop=20, "
			+ "keepEverythingAfterDeath=false, EnableHeavenHellAfterDeath=true, HeavenOrHell={Heaven=true, Hell=false}, "
			+ "LevelForReanimation=100, craft={EXPBottle=true, Ice=true, EnderPortalFrame=true}, AllowcatchEntities=true, "
			+ "catchEntities={catcherItem=388}}", settings.toString());

		StandInWorld world = world("world"), paradise = world("Paradise"), heaven = world("Heaven"), hell = world("Hell");
		assertEquals(Difficulty.HARD, world.difficulty);
		assertEquals(600, world.monsterSpawnLimit);
		assertEquals(Difficulty.PEACEFUL, paradise.difficulty);
		assertEquals(0, paradise.monsterSpawnLimit);
		assertFalse(paradise.pvp);
		assertEquals(WorldType.FLAT, heaven.creator.worldType);
		assertEquals(World.Environment.NETHER, hell.creator.environment);
		for (StandInWorld afterlife : new StandInWorld[] { heaven, hell }) {
			assertEquals(Difficulty.PEACEFUL, afterlife.difficulty);
			assertEquals(0, afterlife.monsterSpawnLimit + afterlife.animalSpawnLimit);
		}
		assertFalse(heaven.pvp);
		assertTrue(hell.pvp);

		// Running each command once, pt_set with an argument, must bring neither an unknown
		// command nor an internal error.
		for (String line : new String[] { "heal", "feed", "pt", "tpParadise", "tpworld", "tpHeaven", "tpHell", "killmedown", "pt_set 0" }) {
			server.dispatchCommand(alice, line);
		}
		assertFalse(alice.messages.toString().contains("Unknown command"), alice.messages.toString());
		assertFalse(alice.messages.toString().contains("internal error"), alice.messages.toString());
		// Exactly nine commands are registered, one per line above.
		assertEquals(9, server.commands.size());
	}

	@Test
	void mapsUnpackOnceAndPassedTimeSurvivesARestart() throws IOException {
		start(null);
		for (String map : new String[] { "Paradise", "Heaven", "Hell" }) {
			assertTrue(new File(folder, map + "/region").isDirectory(), map);
		}
		// After the first enable both extract flags in memory are false.
		assertEquals(false, config().get("memory").get("ExtractNewWorldParadise"));
		assertEquals(false, config().get("memory").get("ExtractNewHeavenHell"));
		// 101 ticks are saved as a passed time of 200 at shutdown.
		server.tick(101);
		server.shutdown();
		assertEquals(200, config().get("memory").get("PassedTime"));

		new File(folder, "Paradise/region").delete();
		server = new StandInServer(folder);
		server.enablePlugins();
		// With both flags false, enabling again does not unpack the maps, so Paradise/region stays
		// gone.
		assertFalse(new File(folder, "Paradise/region").exists());
		alice = server.join("Alice");
		server.dispatchCommand(alice, "pt");
		assertEquals("Passed Time(24000): 200", last(alice));
	}
}
