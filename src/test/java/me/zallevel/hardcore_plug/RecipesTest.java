/*
 * Crafts fixed grids as Alice and checks the result's type, amount and display name. The plugin's
 * recipes for a named beacon, bedrock, ice, experience bottles and portal frames must work, the
 * plain beacon grid must give air, and the craft flags in the config must switch off their
 * recipes.
 */
package me.zallevel.hardcore_plug;

import static org.bukkit.Material.*;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.IOException;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

class RecipesTest extends ServerTest {
	static final Material[] PORTAL = { ICE, DRAGON_EGG, ICE, BEDROCK, NETHER_STAR, BEDROCK, GOLD_BLOCK, DIAMOND_BLOCK, IRON_BLOCK };
	static final Material[] BEDROCK_GRID = { OBSIDIAN, OBSIDIAN, OBSIDIAN, OBSIDIAN, REDSTONE_BLOCK, OBSIDIAN, OBSIDIAN, OBSIDIAN, OBSIDIAN };
	static final Material[] ICE_GRID = { SNOW_BLOCK, SNOW_BLOCK, SNOW_BLOCK, SNOW_BLOCK, WATER_BUCKET, SNOW_BLOCK, SNOW_BLOCK, SNOW_BLOCK, SNOW_BLOCK };
	static final Material[] BOTTLES = { LAPIS_BLOCK, WATER_BUCKET, LAPIS_BLOCK, LAPIS_BLOCK, GLASS_BOTTLE, LAPIS_BLOCK, LAPIS_BLOCK, LAVA_BUCKET, LAPIS_BLOCK };
	static final Material[] FRAMES = { EMERALD, EMERALD, EMERALD, QUARTZ_BLOCK, ITEM_FRAME, QUARTZ_BLOCK, COBBLESTONE, COBBLESTONE, COBBLESTONE };
	static final Material[] PLAIN_BEACON = { GLASS, GLASS, GLASS, GLASS, NETHER_STAR, GLASS, OBSIDIAN, OBSIDIAN, OBSIDIAN };

	/**
	 * server.craft gives null when no recipe matches; otherwise the result is described as "TYPE
	 * amount displayName".
	 */
	String craft(Material... grid) {
		ItemStack result = server.craft(alice, grid);
		return result == null ? null : result.getType() + " " + result.getAmount() + " " + result.getItemMeta().getDisplayName();
	}

	@Test
	void customRecipesCraftAndThePlainBeaconGivesNothing() throws IOException {
		start(null);
		assertEquals("BEACON 1 Paradise Portal", craft(PORTAL));
		assertEquals("BEDROCK 1 Bedrock", craft(BEDROCK_GRID));
		assertEquals("ICE 1 Ice", craft(ICE_GRID));
		assertEquals("EXP_BOTTLE 15 null", craft(BOTTLES));
		assertEquals("ENDER_PORTAL_FRAME 12 null", craft(FRAMES));
		// The plain beacon grid still matches, but its result is AIR, unlike the Paradise Portal
		// beacon from PORTAL.
		assertEquals("AIR 1 null", craft(PLAIN_BEACON));
		assertEquals("BEACON 1 Paradise Portal", craft(PORTAL));
		// Crafting the plain beacon once more must leave the number of registered recipes
		// unchanged.
		int recipes = server.recipes.size();
		craft(PLAIN_BEACON);
		assertEquals(recipes, server.recipes.size());
	}

	@Test
	void craftFlagsSwitchTheirRecipesOff() throws IOException {
		start("config: {craft: {Ice: false, EXPBottle: false, EnderPortalFrame: false}}");
		assertEquals(null, craft(ICE_GRID));
		assertEquals(null, craft(BOTTLES));
		assertEquals(null, craft(FRAMES));
		// Bedrock has no craft flag, so it is still made.
		assertEquals("BEDROCK 1 Bedrock", craft(BEDROCK_GRID));
	}
}
