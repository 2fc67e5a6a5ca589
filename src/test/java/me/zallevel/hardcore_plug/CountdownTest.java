/*
 * Checks the countdown to the apocalypse and what follows it: broadcasts at set passed times, lava
 * and fire placed near players once it starts, and per-tick updates to player list names and
 * Paradise hints. Tests move the clock with pt_set or with a memory entry written before start,
 * then advance the server with tick and read blocks, broadcasts and messages.
 */
package me.zallevel.hardcore_plug;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.junit.jupiter.api.Test;

import standin.StandInPlayer;

class CountdownTest extends ServerTest {

	@Test
	void countdownBroadcastsOnItsExactTicks() throws IOException {
		start(null);
		server.tick(1);
		assertEquals("§c Three days left.", lastBroadcast());
		String[][] steps = { { "24000", "§c Two days left." }, { "48000", "§c One days left." },
			{ "66000", "§c 5 minutes left." }, { "72000", "§4 The Apocalypse starts right now!" } };
		for (String[] step : steps) {
			// Each step is set 200 short: as StartupTest shows 101 ticks adding 200, the step must
			// be heard on the 101st tick and not in the first 100; for 24000 that means starting
			// at 23800.
			server.dispatchCommand(alice, "pt_set " + (Integer.parseInt(step[0]) - 200));
			server.tick(100);
			int heard = server.broadcasts.size();
			assertFalse(server.broadcasts.contains(step[1]), step[0]);
			server.tick(1);
			assertEquals(step[1], lastBroadcast());
			// Exactly one more broadcast than before the last tick, so the step is sent once and
			// nothing else with it.
			assertEquals(heard + 1, server.broadcasts.size());
		}
		// Twenty ticks after 72000 the destruction must already have turned the block at (0, 62,
		// 0) of the default world to lava.
		server.tick(20);
		assertEquals(Material.LAVA, world("world").getBlockAt(0, 62, 0).getType());
	}

	@Test
	void enableAfterTheStartResumesAndPtSetBelowStopsTheDestruction() throws IOException {
		start(null);
		World world = world("world");
		server.dispatchCommand(alice, "pt_set 72000");
		assertTrue(server.broadcasts.contains("§c The Apocalypse has already started!"));
		server.tick(1);
		assertEquals(Material.LAVA, world.getBlockAt(0, 62, 0).getType());
		server.dispatchCommand(alice, "pt_set 100");
		// Id 1 is STONE; it must still be stone after 100 ticks, so a passed time below 72000
		// halts the destruction.
		world.getBlockAt(0, 62, 0).setTypeId(1);
		server.tick(100);
		assertEquals(Material.STONE, world.getBlockAt(0, 62, 0).getType());
	}

	@Test
	void destructionBurnsTheTopsAroundPlayers() throws IOException {
		start("memory: {PassedTime: 72000}");
		World world = world("world");
		alice.teleport(new Location(world, 0, 40, 0));
		server.join("Bob").teleport(new Location(world, 100, 64, 0));
		server.join("Carl").teleport(new Location(world("Paradise"), 200, 64, 0));
		// Ids 18, 17, 8 and 51 are LEAVES, LOG, WATER and FIRE, set as tops at x 1 to 4; the
		// leaves and log must burn, the water stays with lava put below it, and the fire stays.
		int[] tops = { 18, 17, 8, 51 };
		for (int x = 1; x <= 4; x++) {
			world.getBlockAt(x, 64, 0).setTypeId(tops[x - 1]);
		}
		world.setTime(1000);
		server.tick(1);
		// These two points bound the area around Alice: a top 8 west and 7 south turns to lava,
		// one 9 west stays grass.
		assertEquals(Material.LAVA, world.getBlockAt(-8, 63, 7).getType());
		assertEquals(Material.GRASS, world.getBlockAt(-9, 63, 0).getType());
		assertEquals(Material.FIRE, world.getBlockAt(1, 64, 0).getType());
		assertEquals(Material.FIRE, world.getBlockAt(2, 64, 0).getType());
		assertEquals(Material.WATER, world.getBlockAt(3, 64, 0).getType());
		assertEquals(Material.LAVA, world.getBlockAt(3, 63, 0).getType());
		assertEquals(Material.FIRE, world.getBlockAt(4, 64, 0).getType());
		// Bob stands close below the high tops: the block under each top goes
		assertEquals(Material.GRASS, world.getBlockAt(100, 63, 0).getType());
		assertEquals(Material.LAVA, world.getBlockAt(100, 62, 0).getType());
		// Carl in Paradise burns neither Paradise nor the default world
		assertEquals(Material.STONE, world.getBlockAt(200, 62, 0).getType());
		assertEquals(Material.STONE, world("Paradise").getBlockAt(200, 62, 0).getType());
		// The tick is expected to move the world time from 1000 to 18000.
		assertEquals(18000, world.getTime());
	}

	@Test
	void playerListShowsNameAndHearts() throws IOException {
		start(null);
		StandInPlayer bartholomew = server.join("Bartholomew");
		bartholomew.setHealth(17);
		server.tick(1);
		// Health 20 shows as 10.0 and 17 as 8.5, half the health each; a name longer than eight
		// letters is cut to its first eight plus ~.
		assertEquals("Alice §210.0", alice.getPlayerListName());
		assertEquals("Bartholo~ §28.5", bartholomew.getPlayerListName());
	}

	@Test
	void paradiseGuideHintsAndEndsTheGameAtTheGoal() throws IOException {
		start(null);
		World paradise = world("Paradise");
		String[] names = { "Anna", "Ben", "Cleo", "Dora", "Emil" };
		double[] distances = { 90, 65, 25, 3, 45 };
		StandInPlayer[] players = new StandInPlayer[names.length];
		for (int i = 0; i < names.length; i++) {
			players[i] = server.join(names[i]);
			// Each player stands the given distance short of z 340 on x -100, the x the compass
			// targets in InteractionsTest.
			players[i].teleport(new Location(paradise, -100, 121, 340 - distances[i]));
		}
		server.tick(1);
		// Distances 90, 65 and 25 get one hint each while 45 gets none, so the hints come in
		// separate bands; at 3 the player is banned, kicked with the ending text and gone from the
		// server.
		assertEquals("[Follow your way!]", players[0].messages.toString());
		assertEquals("[Far over, the ....]", players[1].messages.toString());
		assertEquals("[Can you feel it? It's nearby!]", players[2].messages.toString());
		assertEquals("[]", players[4].messages.toString());
		assertTrue(players[3].isBanned());
		assertTrue(players[3].kickReason.startsWith("Hey Dora! Oh, here should be a message."));
		assertEquals(null, server.getPlayer("Dora"));
	}
}
