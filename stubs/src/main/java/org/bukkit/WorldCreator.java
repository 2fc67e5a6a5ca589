// Stand-in for the Bukkit API (1.6.4): only what the plugin calls.
package org.bukkit;

public class WorldCreator {
	// Read by the host when it makes the world
	public final String worldName;
	public long worldSeed;
	public WorldType worldType = WorldType.NORMAL;
	public World.Environment environment = World.Environment.NORMAL;

	private WorldCreator(String name) {
		worldName = name;
	}

	public static WorldCreator name(String name) {
		return new WorldCreator(name);
	}

	public WorldCreator seed(long seed) {
		worldSeed = seed;
		return this;
	}

	public WorldCreator type(WorldType type) {
		worldType = type;
		return this;
	}

	public WorldCreator copy(World world) {
		WorldCreator from = ((standin.StandInWorld) world).creator;
		worldSeed = from.worldSeed;
		worldType = from.worldType;
		environment = from.environment;
		return this;
	}
}
