// Stand-in for the Bukkit API (1.6.4): only what the plugin calls.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

public interface Entity {
	Location getLocation();
	World getWorld();
	boolean teleport(Location location);
	boolean teleport(Entity destination);
	void remove();
	EntityType getType();
}
