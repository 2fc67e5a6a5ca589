/*
 * Creates or loads the plugin's extra worlds, stores them and the server's default worlds in
 * static fields of MinecraftPlugin, and applies fixed difficulty, spawn-limit and PVP settings to
 * each. The three methods run independently. They read the server's world list or look worlds up
 * by name, so they must run after the server has loaded its default worlds.
 */
package me.zallevel.hardcore_plug.startup_system;

import java.util.List;

import me.zallevel.hardcore_plug.MinecraftPlugin;

import org.bukkit.Bukkit;
import org.bukkit.Difficulty;
import org.bukkit.World;
import org.bukkit.WorldCreator;
import org.bukkit.WorldType;

public class Create_Register_worlds {
	
	
	MinecraftPlugin plugin;
	public Create_Register_worlds(MinecraftPlugin minecraftPlugin) {
		
		this.plugin = minecraftPlugin;
	}
	
	
	public void RegisterParadise(){
		
		
	 // createWorld loads an existing Paradise folder if there is one, so the seed only shapes the
	 // world the first time it is generated.
	 Bukkit.createWorld(WorldCreator.name("Paradise").seed(-1631922844L));
   
     World world_Para = plugin.getServer().getWorld("Paradise");
      MinecraftPlugin.world_Paradise= world_Para;
      world_Para.setMonsterSpawnLimit(0);
      world_Para.setDifficulty(Difficulty.PEACEFUL); 
      world_Para.setPVP(false);
    
 
	}
	
	public void RegisterWorld(){
		
	    List<World> world_default_list = plugin.getServer().getWorlds();
	    // These indexes follow the server's load order and need at least three loaded worlds;
	    // index 0 is taken as the default world.
	    MinecraftPlugin.world_end = world_default_list.get(2);
	   
	    MinecraftPlugin.world_defaultd = world_default_list.get(0);
	    
	    MinecraftPlugin.world_defaultd.setDifficulty(Difficulty.HARD);
	    MinecraftPlugin.world_defaultd.setMonsterSpawnLimit(600);
	}

	public void RegisterHeavenHell(){
		// The list is captured before Heaven and Hell are created, so index 1 below still points
		// at one of the server's original worlds.
		List<World> world_default_liste = plugin.getServer().getWorlds();
	    Bukkit.createWorld(WorldCreator.name("Heaven").seed(123L).type(WorldType.FLAT));
     
	    // Hell takes its settings from the second loaded world
	    Bukkit.createWorld(WorldCreator.name("Hell").seed(123L).copy(world_default_liste.get(1)));
		 MinecraftPlugin.Hell=plugin.getServer().getWorld("Hell");
		 MinecraftPlugin.Heaven=plugin.getServer().getWorld("Heaven");
		 MinecraftPlugin.Hell.setDifficulty(Difficulty.PEACEFUL);
		 MinecraftPlugin.Heaven.setDifficulty(Difficulty.PEACEFUL);
		 MinecraftPlugin.Hell.setMonsterSpawnLimit(0);
		 MinecraftPlugin.Heaven.setMonsterSpawnLimit(0);
		 MinecraftPlugin.Heaven.setPVP(false);
		 MinecraftPlugin.Hell.setPVP(true);
		 MinecraftPlugin.Heaven.setAnimalSpawnLimit(0);
		 MinecraftPlugin.Hell.setAnimalSpawnLimit(0);
		
	   }
}
