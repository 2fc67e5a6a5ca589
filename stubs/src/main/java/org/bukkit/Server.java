// Stand-in for the Bukkit API (1.6.4): only what the plugin calls.
package org.bukkit;

import java.io.File;
import java.util.List;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Recipe;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public interface Server {
	Player[] getOnlinePlayers();
	World getWorld(String name);
	List<World> getWorlds();
	PluginManager getPluginManager();
	Player getPlayer(String name);
	OfflinePlayer getOfflinePlayer(String name);
	int broadcastMessage(String message);
	BukkitScheduler getScheduler();
	World createWorld(WorldCreator creator);
	boolean addRecipe(Recipe recipe);
	void reload();
	File getWorldContainer();
	boolean dispatchCommand(CommandSender sender, String commandLine);
}
