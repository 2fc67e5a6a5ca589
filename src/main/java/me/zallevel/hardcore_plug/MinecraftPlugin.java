/*
 * Main plugin class. On enable it loads the config, starts the repeating SystemRepeats countdown,
 * registers recipes, commands, worlds and listeners, and runs one-time world extractions. On
 * disable it stops the tasks and saves the countdown. Most state lives in public static fields
 * that the command classes, SystemRepeats and Delay read and write directly. PassedTime counts
 * ticks. At 72000 the Delay task that burns the main world starts: SystemRepeats starts it during
 * play, and onEnable starts it at startup if the saved count has already passed that value.
 */
package me.zallevel.hardcore_plug;

import me.zallevel.hardcore_plug.core.Delay;
import me.zallevel.hardcore_plug.core.SystemRepeats;
import me.zallevel.hardcore_plug.features.Feature_Recipes;
import me.zallevel.hardcore_plug.startup_system.Create_Register_worlds;
import me.zallevel.hardcore_plug.startup_system.ExtractHeaveHell;
import me.zallevel.hardcore_plug.startup_system.ExtractWorldParadise;
import me.zallevel.hardcore_plug.startup_system.GetConfig;
import me.zallevel.hardcore_plug.startup_system.LoadCommands;
import me.zallevel.hardcore_plug.startup_system.RegisterEvents;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.plugin.java.JavaPlugin;

public class MinecraftPlugin extends JavaPlugin {

	
	//Variable Declaration
	public static World world_Paradise, world_defaultd, world_end, Hell, Heaven;
	/**
	 * Id of a Delay task. onEnable stores the startup one here, and onDisable overwrites it with
	 * RepeatsDelayTask before cancelling.
	 */
	public int DelayTask;
	/**
	 * GlobalDelayTask mirrors the startup Delay id and RepeatsDelayTask the in-play one, so
	 * cmd_set_PassedTime can cancel either one.
	 */
	public static int GlobalDelayTask, PassedTime, RepeatsDelayTask, DestructionUpdateRadius;
	private int SchedIdSystemRepeats;
	public static boolean EnableStoryEnding, keepEverythingAfterDeath, EnableHeavenHellAfterDeath, HeavenOrHellHeaven, HeavenOrHellHell,CraftEXPBottle, CraftIce, CraftEnderPortaFrame, CatchEntities;
	public static int LowestExplosionHigh, smallestDistanceToTop, LevelForReanimation, Catcher;
	/**
	 * Only its X, Y and Z are read, by the distance check in SystemRepeats. It is built during
	 * class initialisation, while world_Paradise is still null.
	 */
	public static Location Paradisedestiny = new Location(world_Paradise, -100, 121, 340);

	
	@Override
	public void onDisable()
	{	
		//Mem Save
		DelayTask = RepeatsDelayTask;
		// RepeatsDelayTask holds the id that SystemRepeats stores when the countdown reaches 72000.
		Bukkit.getScheduler().cancelTask(DelayTask);
		Bukkit.getScheduler().cancelTask(SchedIdSystemRepeats);
		// Saving the counter lets the countdown resume from this value after a restart or reload.
		getConfig().set("memory.PassedTime", PassedTime);
		saveConfig();
		System.out.println("Apocalyptic_Hardcore_Plugin disabled");

	}


	 @Override
	public void onEnable() {
		 GetConfig conf = new GetConfig(this);
		 conf.SetDefault();
		 conf.LoadConfig();

		 System.out.println("Apocalyptic_Hardcore_Plugin enabled");
		 
		 	//Repeat every 5 seconds
		 	SchedIdSystemRepeats = Bukkit.getScheduler().scheduleSyncRepeatingTask(this, new SystemRepeats(this), 0L, 100L);

		 	//If 60 minutes - destruction of the World is passed
		 	if(PassedTime >= 72000){
		 		Bukkit.broadcastMessage("§c The Apocalypse has already started!");
		 		DelayTask = Bukkit.getScheduler().scheduleSyncRepeatingTask(this, new Delay(), 0L, 20L);
		 		GlobalDelayTask = DelayTask;
		 	}
	
		 	//Register recipes
		 	Feature_Recipes obj_fr = new Feature_Recipes();
		 	obj_fr.getRecipe();
	
		 	//Register commands
		 	LoadCommands loadcmd = new LoadCommands(this);
		 	loadcmd.load();
	
		 	//Startup system
		 	Create_Register_worlds crregworlds = new Create_Register_worlds(this);
		 	crregworlds.RegisterWorld();
		 	crregworlds.RegisterParadise();
		 	crregworlds.RegisterHeavenHell();
	
		 		// Each extraction runs only once: its memory flag is cleared and saved before it
		 		// runs, and it runs only after the worlds are registered.
		 		if(EnableStoryEnding==true && getConfig().getBoolean("memory.ExtractNewWorldParadise")==true){
		 			getConfig().set("memory.ExtractNewWorldParadise", false);
		 			saveConfig();
		 			ExtractWorldParadise extracP = new ExtractWorldParadise(this);
		 			extracP.RunExtraction();
		 		}
		 		if(EnableHeavenHellAfterDeath == true && getConfig().getBoolean("memory.ExtractNewHeavenHell")==true	){
		 			getConfig().set("memory.ExtractNewHeavenHell", false);
		 			saveConfig();	
		 			ExtractHeaveHell extracHH = new ExtractHeaveHell(this);
		 			extracHH.RunExtraction();
		 		}
	
		 	//Register the listener class
		 	RegisterEvents regev = new RegisterEvents(this);
		 	regev.register();
	
	}

	 
}
