/*
 * Declares a default value for each setting and stored counter the plugin uses, and writes any
 * missing ones into the plugin's config file. It then copies the values into static fields of
 * MinecraftPlugin, where the rest of the plugin reads them. SetDefault should run before
 * LoadConfig, so that on a fresh install every key already exists when it is read.
 */
package me.zallevel.hardcore_plug.startup_system;

import me.zallevel.hardcore_plug.MinecraftPlugin;

public class GetConfig {

	MinecraftPlugin plugin;
	public GetConfig(MinecraftPlugin minecraftPlugin) {
	    
		this.plugin = minecraftPlugin;
	}
	
	
	public void SetDefault(){
		//initialize
				plugin.getConfig().addDefault("memory.PassedTime",0);
				plugin.getConfig().addDefault("memory.ExtractNewWorldParadise",true);
				plugin.getConfig().addDefault("config.EnableStoryEnding",true);
				plugin.getConfig().addDefault("config.KickBan",false);
				plugin.getConfig().addDefault("config.DestructionUpdateRadius",16);
				plugin.getConfig().addDefault("config.LowestExplosionHigh",50);
				plugin.getConfig().addDefault("config.smallestDistanceToTop",20);
				
				plugin.getConfig().addDefault("config.keepEverythingAfterDeath",false);
				plugin.getConfig().addDefault("config.EnableHeavenHellAfterDeath",true);
				plugin.getConfig().addDefault("memory.ExtractNewHeavenHell",true);
				plugin.getConfig().addDefault("config.HeavenOrHell.Heaven",true);
				plugin.getConfig().addDefault("config.HeavenOrHell.Hell",false);
				plugin.getConfig().addDefault("config.LevelForReanimation",100);
				plugin.getConfig().addDefault("config.craft.EXPBottle",true);
				plugin.getConfig().addDefault("config.craft.Ice",true);
				plugin.getConfig().addDefault("config.craft.EnderPortalFrame",true);
				plugin.getConfig().addDefault("config.AllowcatchEntities",true);
				plugin.getConfig().addDefault("config.catchEntities.catcherItem",388);
				// copyDefaults adds only keys that are absent from the file, so values already
				// edited there are kept; saveConfig then writes the merged result to disk.
				plugin.getConfig().options().copyDefaults(true);
				plugin.saveConfig();	
						}
	public void LoadConfig(){
		
		
		// getInt and getBoolean fall back to the registered default when a key is missing or holds
		// a value of the wrong type.
		MinecraftPlugin.DestructionUpdateRadius = plugin.getConfig().getInt("config.DestructionUpdateRadius");
		MinecraftPlugin.PassedTime = plugin.getConfig().getInt("memory.PassedTime");
		MinecraftPlugin.EnableStoryEnding = plugin.getConfig().getBoolean("config.EnableStoryEnding");
		MinecraftPlugin.LowestExplosionHigh = plugin.getConfig().getInt("config.LowestExplosionHigh");
		MinecraftPlugin.smallestDistanceToTop = plugin.getConfig().getInt("config.smallestDistanceToTop"); 
		MinecraftPlugin.keepEverythingAfterDeath = plugin.getConfig().getBoolean("config.keepEverythingAfterDeath");
		MinecraftPlugin.EnableHeavenHellAfterDeath = plugin.getConfig().getBoolean("config.EnableHeavenHellAfterDeath");
		// The Heaven and Hell choices are two separate boolean keys, each read on its own.
		MinecraftPlugin.HeavenOrHellHell = plugin.getConfig().getBoolean("config.HeavenOrHell.Hell");
		MinecraftPlugin.HeavenOrHellHeaven = plugin.getConfig().getBoolean("config.HeavenOrHell.Heaven");
		MinecraftPlugin.LevelForReanimation = plugin.getConfig().getInt("config.LevelForReanimation");
		MinecraftPlugin.CraftEnderPortaFrame=plugin.getConfig().getBoolean("config.craft.EnderPortalFrame");
		MinecraftPlugin.CraftEXPBottle=plugin.getConfig().getBoolean("config.craft.EXPBottle");
		MinecraftPlugin.CraftIce=plugin.getConfig().getBoolean("config.craft.Ice");
		MinecraftPlugin.CatchEntities=plugin.getConfig().getBoolean("config.AllowcatchEntities");
		// The catcher item is stored as a plain number and read as an int without any range check.
		MinecraftPlugin.Catcher  = plugin.getConfig().getInt("config.catchEntities.catcherItem");

		
		
		
	}
	
	
}
