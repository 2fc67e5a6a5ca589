// Stand-in for the Bukkit API (1.6.4): only what the plugin calls.
package org.bukkit;

import java.util.List;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Item;
import org.bukkit.entity.LightningStrike;
import org.bukkit.entity.LivingEntity;
import org.bukkit.inventory.ItemStack;

public interface World {
	Chunk getChunkAt(Location location);
	int getHighestBlockYAt(int x, int z);
	Block getHighestBlockAt(int x, int z);
	Block getBlockAt(Location location);
	Block getBlockAt(int x, int y, int z);
	void setTime(long time);
	long getTime();
	void setMonsterSpawnLimit(int limit);
	void setAnimalSpawnLimit(int limit);
	void setDifficulty(Difficulty difficulty);
	void setPVP(boolean pvp);
	String getName();
	Location getSpawnLocation();
	Item dropItemNaturally(Location location, ItemStack item);
	LivingEntity spawnCreature(Location loc, EntityType type);
	LightningStrike strikeLightning(Location loc);
	List<Entity> getEntities();

	enum Environment { NORMAL, NETHER, THE_END }
}
