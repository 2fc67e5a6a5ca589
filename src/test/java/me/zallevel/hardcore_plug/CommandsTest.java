/*
 * Runs each plugin command through server.dispatchCommand as Alice, Bob or a console sender, then
 * checks the effect on health, food, position, broadcasts and the saved passed time. Every test
 * begins from the fresh server that startWithBob starts with Alice and Bob online. Invalid input
 * is expected to change nothing and send no message, while one argument too many must bring back
 * the command's usage line.
 */
package me.zallevel.hardcore_plug;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.GameMode;
import org.bukkit.command.CommandSender;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.Timeout.ThreadMode;

import standin.StandInPlayer;

class CommandsTest extends ServerTest {
	StandInPlayer bob;
	// The server console, a sender that is no player
	List<String> consoleMessages = new ArrayList<String>();
	/**
	 * Only sendMessage and getName are written here; messages land in consoleMessages so the heal
	 * test can check that the console got none.
	 */
	CommandSender console = new CommandSender() {
		public void sendMessage(String message) {
			consoleMessages.add(message);
		}

		public String getName() {
			return "CONSOLE";
		}
	};

	@BeforeEach
	void startWithBob() throws IOException {
		start(null);
		bob = server.join("Bob");
	}

	@Test
	void healSetsHealthOfSelfOrNamedPlayer() {
		alice.setHealth(2);
		bob.setHealth(2);
		server.dispatchCommand(alice, "heal");
		assertEquals(20, alice.getHealth());
		server.dispatchCommand(alice, "heal 7");
		// 25 is over 20, so the health set by heal 7 must survive it.
		server.dispatchCommand(alice, "heal 25");
		assertEquals(7, alice.getHealth());
		server.dispatchCommand(alice, "heal Bob");
		assertEquals(20, bob.getHealth());
		server.dispatchCommand(alice, "heal Bob 5");
		server.dispatchCommand(alice, "heal Bob 25");
		assertEquals(5, bob.getHealth());
		// Unknown names, negative amounts and a number from the console change nothing
		server.dispatchCommand(alice, "heal -5");
		server.dispatchCommand(alice, "heal Nobody");
		server.dispatchCommand(alice, "heal Nobody 5");
		server.dispatchCommand(console, "heal 5");
		assertEquals(7, alice.getHealth());
		// Joining both lists gives [][] only when neither Alice nor the console received any
		// message, so every case above must stay silent.
		assertEquals("[][]", alice.messages + "" + consoleMessages);
		// Three arguments are one more than heal takes, so the server is expected to answer with
		// the usage line.
		server.dispatchCommand(alice, "heal Bob 5 5");
		assertEquals("/heal [player] [amount]", last(alice));
	}

	@Test
	void feedSetsFoodLevelOfSelfOrNamedPlayer() {
		alice.setFoodLevel(2);
		bob.setFoodLevel(2);
		server.dispatchCommand(alice, "feed");
		assertEquals(20, alice.getFoodLevel());
		server.dispatchCommand(alice, "feed 7");
		// The range check in cmd_feed drops 25 without a reply, so the 7 from the line before
		// stays.
		server.dispatchCommand(alice, "feed 25");
		assertEquals(7, alice.getFoodLevel());
		server.dispatchCommand(alice, "feed Bob");
		assertEquals(20, bob.getFoodLevel());
		server.dispatchCommand(alice, "feed Bob 5");
		assertEquals(5, bob.getFoodLevel());
		// An unknown name fails Integer.parseInt in cmd_feed, goes to getPlayer, gets null and is
		// skipped with no message.
		server.dispatchCommand(alice, "feed Nobody");
		assertEquals("[]", alice.messages.toString());
		// With three arguments cmd_feed.onCommand returns false, and the server then sends this
		// usage line.
		server.dispatchCommand(alice, "feed Bob 5 5");
		assertEquals("/feed [player] [amount]", last(alice));
	}

	/**
	 * The timeout, run on its own thread, fails the test instead of hanging if killmedown keeps
	 * hurting a player whose health never falls, as with Bob in creative mode, who must end at 20.
	 */
	@Test
	@Timeout(value = 5, threadMode = ThreadMode.SEPARATE_THREAD)
	void killmedownRunsHealthDownAndStopsWhenDamageDoesNothing() {
		server.dispatchCommand(alice, "killmedown");
		assertEquals(0, alice.getHealth());
		bob.gameMode = GameMode.CREATIVE;
		server.dispatchCommand(bob, "killmedown");
		assertEquals(20, bob.getHealth());
	}

	@Test
	void teleportsGoToTheirWorlds() {
		server.dispatchCommand(alice, "tpParadise");
		assertAt(alice, "Paradise", -223, 87, 80);
		assertTrue(server.broadcasts.contains("§4Alice invades the paradise."));
		server.dispatchCommand(alice, "tpworld");
		assertAt(alice, "world", 0, 64, 0);
		server.dispatchCommand(alice, "tpHeaven");
		assertAt(alice, "Heaven", -1875, 5, 1502);
		server.dispatchCommand(alice, "tpHell");
		assertAt(alice, "Hell", 1, 65, 1);
	}

	@Test
	void ptShowsAndPtSetSetsTheCountdownAcrossRestarts() throws IOException {
		server.dispatchCommand(alice, "pt");
		assertEquals("Passed Time(24000): 0", last(alice));
		server.dispatchCommand(alice, "pt_set 5000");
		server.dispatchCommand(alice, "pt");
		assertEquals("Passed Time(24000): 5000", last(alice));
		// start(null) leaves config.yml as the shutdown saved it, so 5000 must come back from the
		// file.
		server.shutdown();
		start(null);
		server.dispatchCommand(alice, "pt");
		assertEquals("Passed Time(24000): 5000", last(alice));
	}
}
