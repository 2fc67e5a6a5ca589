// Stand-in for a Minecraft server running the Bukkit API: a plain in-memory host for the plugin.
package standin;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.BlockState;
import org.bukkit.block.Sign;

/**
 * A place in a world; a sign block is its own state and keeps its lines.
 */
public class StandInBlock implements Block, Sign {
	private final StandInWorld world;
	private final int y;
	private final String key;

	public StandInBlock(StandInWorld world, int x, int y, int z) {
		this.world = world;
		this.y = y;
		key = x + "," + y + "," + z;
	}

	public int getTypeId() {
		Integer type = world.blocks.get(key);
		return type != null ? type : y > 63 ? 0 : y == 63 ? Material.GRASS.getId() : Material.STONE.getId();
	}

	public boolean setTypeId(int type) {
		world.blocks.put(key, type);
		return true;
	}

	public Material getType() {
		return Material.getMaterial(getTypeId());
	}

	public BlockState getState() {
		return getType() == Material.SIGN_POST || getType() == Material.WALL_SIGN ? this : new BlockState() {
		};
	}

	private String[] lines() {
		if (!world.signs.containsKey(key)) {
			world.signs.put(key, new String[] { "", "", "", "" });
		}
		return world.signs.get(key);
	}

	public String getLine(int index) {
		return lines()[index];
	}

	public void setLine(int index, String line) {
		lines()[index] = line;
	}
}
