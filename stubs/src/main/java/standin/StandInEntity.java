// Stand-in for a Minecraft server running the Bukkit API: a plain in-memory host for the plugin.
package standin;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Item;
import org.bukkit.entity.LightningStrike;
import org.bukkit.entity.LivingEntity;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.inventory.ItemStack;

/**
 * A creature, a dropped item or a lightning strike; the players extend it.
 */
public class StandInEntity implements LivingEntity, Item, LightningStrike {
	public final EntityType type;
	// The stack of a dropped item
	public ItemStack item;
	private Location location;
	private double health = 20;

	public StandInEntity(EntityType type, Location location) {
		this.type = type;
		this.location = location;
	}

	public Location getLocation() {
		return new Location(location.getWorld(), location.getX(), location.getY(), location.getZ());
	}

	public World getWorld() {
		return location.getWorld();
	}

	public boolean teleport(Location to) {
		location = new Location(to.getWorld(), to.getX(), to.getY(), to.getZ());
		return true;
	}

	public boolean teleport(Entity destination) {
		return teleport(destination.getLocation());
	}

	public void remove() {
		((StandInWorld) getWorld()).entities.remove(this);
	}

	public EntityType getType() {
		return type;
	}

	public double getHealth() {
		return health;
	}

	// As on the server, health outside 0 to 20 is refused
	public void setHealth(double health) {
		if (health < 0 || health > 20) {
			throw new IllegalArgumentException("Health must be between 0 and 20");
		}
		this.health = health;
	}

	// Damage dealt by a plugin fires no EntityDamageEvent; reaching 0 is death
	public void damage(double amount) {
		if (health > 0 && (health = Math.max(0, health - amount)) == 0) {
			Bukkit.getServer().getPluginManager().callEvent(new EntityDeathEvent(this));
		}
	}
}
