/*
 * Checks the plugin's reactions to players: the join broadcast, the beacon that takes a player to
 * Paradise, the sign that buys another player's return with levels, and the item that catches
 * creatures into eggs. Each test starts a fresh server with Alice online and drives it by firing
 * click events and ticking.
 */
package me.zallevel.hardcore_plug;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.util.Arrays;

import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.StandInPlayer;

class InteractionsTest extends ServerTest {

	@BeforeEach
	void startServer() throws IOException {
		start(null);
	}

	void rightClick(StandInPlayer player, Block block) {
		server.callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK, block));
	}

	/**
	 * Describes the first four inventory slots as "TYPE amount durability", or null for an empty
	 * slot, so a whole kit compares as one string.
	 */
	String[] contents(StandInPlayer player) {
		String[] items = new String[4];
		for (int i = 0; i < items.length; i++) {
			ItemStack item = player.getInventory().getContents()[i];
			items[i] = item == null ? null : item.getType() + " " + item.getAmount() + " " + item.getDurability();
		}
		return items;
	}

	@Test
	void joinIsBroadcast() {
		server.join("Bob");
		assertEquals("Bob joined the Party.", lastBroadcast());
	}

	@Test
	void beaconSendsToParadiseWithAStartingKit() {
		Block beacon = world("world").getBlockAt(5, 64, 5);
		beacon.setTypeId(Material.BEACON.getId());
		alice.getInventory().addItem(new ItemStack(Material.STONE));
		// The stone Alice held is gone afterwards, so the kit replaces the inventory rather than
		// adding to it.
		rightClick(alice, beacon);
		World paradise = world("Paradise");
		assertAt(alice, "Paradise", -223, 87, 80);
		assertEquals("[BONE 64 0, COOKED_BEEF 64 0, BOAT 1 0, COMPASS 1 0]", Arrays.toString(contents(alice)));
		assertEquals(-100.0, alice.compassTarget.getX());
		assertEquals(2, paradise.getEntities().size());
		assertEquals(EntityType.WOLF, paradise.getEntities().get(1).getType());
		assertEquals(22400, paradise.getTime());
		assertEquals("§6 Please welcome Alice", lastBroadcast());
		assertEquals("§6[Redeemed]§0Alice", alice.displayName);
		assertEquals("[Go East!!!, NOW!]", alice.messages.toString());

		paradise.getBlockAt(0, 63, 0).setTypeId(Material.BEACON.getId());
		// A beacon clicked inside Paradise must not hand out the kit again: the entity count stays
		// at 2, so no second wolf.
		rightClick(alice, paradise.getBlockAt(0, 63, 0));
		assertEquals(2, paradise.getEntities().size());
	}

	@Test
	void reanimationSignUnbansForLevelsAndPullsFromHeaven() {
		StandInPlayer bob = server.join("Bob");
		server.dispatchCommand(bob, "tpHeaven");
		bob.setBanned(true);
		Block block = world("world").getBlockAt(3, 64, 3);
		block.setTypeId(Material.SIGN_POST.getId());
		((Sign) block.getState()).setLine(0, "[Reanimate]");
		((Sign) block.getState()).setLine(1, "Bob");

		// 99 is below the default LevelForReanimation of 100, so nothing happens and no level is
		// spent.
		alice.setLevel(99);
		rightClick(alice, block);
		assertTrue(bob.isBanned());
		assertEquals(99, alice.getLevel());

		alice.setLevel(130);
		rightClick(alice, block);
		assertFalse(server.getOfflinePlayer("Bob").isBanned());
		// 130 minus the 100 levels leaves 30; Bob is unbanned and moved from Heaven to the default
		// world's start.
		assertEquals(30, alice.getLevel());
		assertAt(bob, "world", 0, 64, 0);
	}

	@Test
	void catcherTurnsCreaturesIntoEggs() {
		World world = world("world");
		Entity pig = world.spawnCreature(alice.getLocation(), EntityType.PIG);
		Entity sheep = world.spawnCreature(alice.getLocation(), EntityType.SHEEP);
		Entity zombie = world.spawnCreature(alice.getLocation(), EntityType.ZOMBIE);
		// 388, the default catcherItem, is EMERALD; holding a stack of two catches nothing.
		alice.setItemInHand(new ItemStack(Material.EMERALD, 2, (short) 0));
		server.callEvent(new PlayerInteractEntityEvent(alice, pig));
		assertTrue(world.getEntities().contains(pig));

		alice.setItemInHand(new ItemStack(Material.EMERALD));
		server.callEvent(new PlayerInteractEntityEvent(alice, pig));
		assertFalse(world.getEntities().contains(pig));
		assertEquals(EntityType.LIGHTNING, world.getEntities().get(world.getEntities().size() - 1).getType());
		// The single emerald leaves slot 0 and a pig egg with durability 90 goes to slot 1, while
		// lightning is the newest entity.
		assertEquals("[null, MONSTER_EGG 1 90, null, null]", Arrays.toString(contents(alice)));
		server.tick(4);
		assertEquals(null, contents(alice)[0]);
		server.tick(1);
		// The emerald comes back on the fifth tick, not the fourth.
		assertEquals("EMERALD 1 0", contents(alice)[0]);

		server.callEvent(new PlayerInteractEntityEvent(alice, sheep));
		server.tick(5);
		server.callEvent(new PlayerInteractEntityEvent(alice, zombie));
		server.tick(5);
		assertTrue(world.getEntities().contains(zombie));
		// The sheep gives an egg with durability 91 in the next free slot; the zombie stays in the
		// world and adds no egg.
		assertEquals("[EMERALD 1 0, MONSTER_EGG 1 90, MONSTER_EGG 1 91, null]", Arrays.toString(contents(alice)));
	}
}
