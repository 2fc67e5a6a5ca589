// Stand-in for the Bukkit API (1.6.4): only what the plugin calls.
package org.bukkit;

/**
 * Lists only some Bukkit materials; getMaterial gives null for other real ids.
 */
public enum Material {
	AIR(0), STONE(1), GRASS(2), DIRT(3), COBBLESTONE(4), BEDROCK(7), WATER(8), LAVA(10), LOG(17), LEAVES(18),
	GLASS(20), LAPIS_BLOCK(22), GOLD_BLOCK(41), IRON_BLOCK(42), OBSIDIAN(49), FIRE(51), DIAMOND_BLOCK(57),
	SIGN_POST(63), WALL_SIGN(68), ICE(79), SNOW_BLOCK(80), ENDER_PORTAL_FRAME(120), DRAGON_EGG(122),
	BEACON(138), REDSTONE_BLOCK(152), QUARTZ_BLOCK(155), WATER_BUCKET(326), LAVA_BUCKET(327), BOAT(333),
	COMPASS(345), BONE(352), COOKED_BEEF(364), GLASS_BOTTLE(374), MONSTER_EGG(383), EXP_BOTTLE(384),
	EMERALD(388), ITEM_FRAME(389), NETHER_STAR(399);

	private final int id;

	Material(int id) {
		this.id = id;
	}

	public int getId() {
		return id;
	}

	public static Material getMaterial(int id) {
		for (Material m : values()) {
			if (m.id == id) {
				return m;
			}
		}
		return null;
	}
}
