// Stand-in for the Bukkit API (1.6.4): only what the plugin calls.
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public interface Player extends LivingEntity, CommandSender, OfflinePlayer {
	void setPlayerListName(String name);
	String getPlayerListName();
	void kickPlayer(String message);
	GameMode getGameMode();
	PlayerInventory getInventory();
	ItemStack getItemInHand();
	void setItemInHand(ItemStack item);
	void setFoodLevel(int value);
	int getFoodLevel();
	void setFireTicks(int ticks);
	void setExp(float exp);
	void setLevel(int level);
	int getLevel();
	void setDisplayName(String name);
	void setCompassTarget(Location loc);
}
