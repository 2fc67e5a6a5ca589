// Stand-in for a Minecraft server running the Bukkit API: a plain in-memory host for the plugin.
package standin;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class StandInPlayer extends StandInEntity implements Player {
	private final StandInServer server;
	private final String name;
	public final List<String> messages = new ArrayList<String>();
	public final StandInInventory inventory = new StandInInventory(36);
	public GameMode gameMode = GameMode.SURVIVAL;
	public String displayName, kickReason;
	public Location compassTarget;
	public int fireTicks;
	public float exp;
	private String listName;
	private int foodLevel = 20, level;

	public StandInPlayer(StandInServer server, String name, Location location) {
		super(EntityType.PLAYER, location);
		this.server = server;
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void sendMessage(String message) {
		messages.add(message);
		server.out.accept("[" + name + "] " + message);
	}

	public boolean isBanned() {
		return server.banned.contains(name.toLowerCase());
	}

	public void setBanned(boolean banned) {
		if (banned) {
			server.banned.add(name.toLowerCase());
		} else {
			server.banned.remove(name.toLowerCase());
		}
	}

	/**
	 * Any value is kept here; the server turns null into the player's name and refuses one over 16
	 * characters or already used by another online player.
	 */
	public void setPlayerListName(String name) {
		listName = name;
	}

	/**
	 * Null until set here; the server starts from the player's name.
	 */
	public String getPlayerListName() {
		return listName;
	}

	public void kickPlayer(String message) {
		server.online.remove(name.toLowerCase());
		kickReason = message;
		server.out.accept("[" + name + " kicked] " + message);
	}

	public GameMode getGameMode() {
		return gameMode;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public ItemStack getItemInHand() {
		ItemStack hand = inventory.slots[0];
		return hand == null ? new ItemStack(0) : hand;
	}

	public void setItemInHand(ItemStack item) {
		inventory.slots[0] = item;
	}

	// A player in creative mode takes no damage
	public void damage(double amount) {
		if (gameMode != GameMode.CREATIVE) {
			super.damage(amount);
		}
	}

	public void setFoodLevel(int value) {
		foodLevel = value;
	}

	public int getFoodLevel() {
		return foodLevel;
	}

	public void setFireTicks(int ticks) {
		fireTicks = ticks;
	}

	public void setExp(float exp) {
		this.exp = exp;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public int getLevel() {
		return level;
	}

	public void setDisplayName(String name) {
		displayName = name;
	}

	public void setCompassTarget(Location loc) {
		compassTarget = loc;
	}
}
