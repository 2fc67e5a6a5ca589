/*
 * Checks how the plugin intercepts player damage, health regain, portal use and block clicks,
 * depending on the world and on config flags. A lethal hit is cancelled and turned into a trip to
 * Heaven, Hell or the Paradise start, with items dropped or kept; KickBan bans and kicks instead.
 * Each test calls start itself, some twice with new config, and reads the outcome from the cancel
 * flag, positions, inventory and broadcasts.
 */
package me.zallevel.hardcore_plug;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityPortalEvent;
import org.bukkit.event.entity.EntityRegainHealthEvent;
import org.bukkit.event.entity.EntityRegainHealthEvent.RegainReason;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

import standin.StandInEntity;

class DeathAndWorldsTest extends ServerTest {

	/**
	 * Fires the event through the server's listeners and reads its cancel flag afterwards; only
	 * events that implement Cancellable may be passed.
	 */
	boolean cancelled(Event event) {
		server.callEvent(event);
		return ((Cancellable) event).isCancelled();
	}

	// Alice carries 10 stone and has level 5 and 4 health when a hit of 6 lands
	boolean lethalHit() {
		alice.getInventory().addItem(new ItemStack(Material.STONE, 10, (short) 0));
		alice.setLevel(5);
		alice.setHealth(4);
		// A hit of 6 against 4 health would kill, so a true result means the plugin caught the
		// death.
		return cancelled(new EntityDamageEvent(alice, 6));
	}

	@Test
	void lethalHitSendsToHeavenAndDropsTheItems() throws IOException {
		start(null);
		assertTrue(lethalHit());
		assertAt(alice, "Heaven", -1875, 5, 1502);
		assertEquals(20, alice.getHealth());
		assertEquals(20, alice.getFoodLevel());
		assertEquals(0, alice.getLevel());
		// An empty slot 0 and a STONE entity at y 64 in the default world show the items were
		// dropped where Alice stood, not kept.
		assertEquals(null, alice.getInventory().getContents()[0]);
		StandInEntity dropped = (StandInEntity) world("world").getEntities().get(0);
		assertEquals(Material.STONE, dropped.item.getType());
		assertEquals(64.0, dropped.getLocation().getY());
		assertEquals("§4Alice was too weak to survive!", lastBroadcast());
		// Alice is now in Heaven; a second lethal hit there is still cancelled but only answered
		// with a message, whose leading two-character colour code substring(2) cuts off.
		assertTrue(lethalHit());
		assertEquals(" Dying is no way to get reanimated.", last(alice).substring(2));
	}

	@Test
	void lethalHitInParadiseGoesBackToItsStartWithEverything() throws IOException {
		start(null);
		alice.teleport(new Location(world("Paradise"), 0, 64, 0));
		assertTrue(lethalHit());
		assertAt(alice, "Paradise", -223, 87, 80);
		assertEquals(20, alice.getHealth());
		// All 10 stone stay in slot 0: a death in Paradise takes nothing.
		assertEquals(10, alice.getInventory().getContents()[0].getAmount());
	}

	@Test
	void keepEverythingAfterDeathKeepsInventoryLevelAndPlace() throws IOException {
		start("config: {keepEverythingAfterDeath: true}");
		assertTrue(lethalHit());
		assertAt(alice, "world", 0, 64, 0);
		assertEquals(20, alice.getHealth());
		assertEquals(5, alice.getLevel());
		assertEquals(10, alice.getInventory().getContents()[0].getAmount());
		// No entity in the default world, so nothing was dropped.
		assertTrue(world("world").getEntities().isEmpty());
	}

	@Test
	void hellTakesTheDeadOnlyWhenHeavenIsOff() throws IOException {
		start("config: {HeavenOrHell: {Heaven: true, Hell: true}}");
		lethalHit();
		assertAt(alice, "Heaven", -1875, 5, 1502);
		// start writes the new config and makes a fresh server in the same folder; with Heaven off
		// the dead go to Hell and the broadcast changes.
		start("config: {HeavenOrHell: {Heaven: false, Hell: true}}");
		lethalHit();
		assertAt(alice, "Hell", 1, 65, 1);
		assertEquals("Alice has died.", lastBroadcast());
	}

	@Test
	void hitsThatAreNotInterceptedGoThrough() throws IOException {
		start(null);
		// 5 against full health is no death, so the event passes; creative mode and the disabled
		// flag let even 25 pass.
		assertFalse(cancelled(new EntityDamageEvent(alice, 5)));
		alice.gameMode = GameMode.CREATIVE;
		assertFalse(cancelled(new EntityDamageEvent(alice, 25)));
		start("config: {EnableHeavenHellAfterDeath: false}");
		assertFalse(cancelled(new EntityDamageEvent(alice, 25)));
	}

	@Test
	void kickBanBansAndKicksTheDead() throws IOException {
		start("config: {KickBan: true}");
		alice.setLevel(5);
		server.dispatchCommand(alice, "killmedown");
		assertTrue(alice.isBanned());
		assertEquals(0, alice.getLevel());
		// Alice stays online for 19 ticks after the ban and is kicked on the 20th.
		server.tick(19);
		assertEquals(alice, server.getPlayer("Alice"));
		server.tick(1);
		assertEquals(null, server.getPlayer("Alice"));
		assertEquals("You only live once! ;-)", alice.kickReason);

		start("config: {KickBan: true, keepEverythingAfterDeath: true}");
		alice.setLevel(5);
		server.dispatchCommand(alice, "killmedown");
		assertTrue(alice.isBanned());
		// With keepEverythingAfterDeath the kick comes at once, with no tick in between, and level
		// 5 is kept.
		assertEquals(null, server.getPlayer("Alice"));
		assertEquals(5, alice.getLevel());
	}

	@Test
	void onlyHungerRegenerationInTheDefaultWorldIsBlocked() throws IOException {
		start(null);
		// Only regain from a full food bar in the default world is blocked; magic healing and
		// Heaven are not.
		assertTrue(cancelled(new EntityRegainHealthEvent(alice, RegainReason.SATIATED)));
		assertFalse(cancelled(new EntityRegainHealthEvent(alice, RegainReason.MAGIC)));
		server.dispatchCommand(alice, "tpHeaven");
		assertFalse(cancelled(new EntityRegainHealthEvent(alice, RegainReason.SATIATED)));
	}

	@Test
	void noPortalsForPlayersInParadise() throws IOException {
		start(null);
		assertFalse(cancelled(new EntityPortalEvent(alice)));
		server.dispatchCommand(alice, "tpParadise");
		// Portals are blocked for players in Paradise only; a wolf at the same spot passes.
		assertTrue(cancelled(new EntityPortalEvent(alice)));
		Entity wolf = world("Paradise").spawnCreature(alice.getLocation(), EntityType.WOLF);
		assertFalse(cancelled(new EntityPortalEvent(wolf)));
	}

	@Test
	void everyBlockInteractionInHeavenAndHellIsCancelled() throws IOException {
		start(null);
		assertFalse(cancelled(new PlayerInteractEvent(alice, Action.LEFT_CLICK_BLOCK, world("world").getBlockAt(0, 63, 0))));
		// Left-click in the default world passes, while right-click in either afterlife world is
		// cancelled.
		for (String afterlife : new String[] { "tpHeaven", "tpHell" }) {
			server.dispatchCommand(alice, afterlife);
			assertTrue(cancelled(new PlayerInteractEvent(alice, Action.RIGHT_CLICK_BLOCK, alice.getWorld().getBlockAt(1, 63, 1))));
		}
	}
}
