// Stand-in for the Bukkit API (1.6.4): only what the plugin calls.
package org.bukkit.block;

import org.bukkit.Material;

public interface Block {
	int getTypeId();
	boolean setTypeId(int type);
	Material getType();
	BlockState getState();
}
