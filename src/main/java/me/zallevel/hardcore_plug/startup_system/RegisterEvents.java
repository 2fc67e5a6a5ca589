/*
 * Registers the plugin's event listeners with the server's plugin manager, creating one instance
 * of each listener; some listeners receive the plugin through their constructors.
 */
package me.zallevel.hardcore_plug.startup_system;

import me.zallevel.hardcore_plug.MinecraftPlugin;
import me.zallevel.hardcore_plug.core.Join_Listener;
import me.zallevel.hardcore_plug.features.Feature_DamageEvent;
import me.zallevel.hardcore_plug.features.Feature_DeathEvent;
import me.zallevel.hardcore_plug.features.Feature_Disabel_Regeneration;
import me.zallevel.hardcore_plug.features.Feature_Disable_Action_n_Blocks;
import me.zallevel.hardcore_plug.features.Feature_PlayerInteractEntityEvent;
import me.zallevel.hardcore_plug.features.Feature_Recipes_Blocking;

import org.bukkit.plugin.PluginManager;

public class RegisterEvents {
	
	
	MinecraftPlugin plugin;
	
	public RegisterEvents(MinecraftPlugin minecraftPlugin) {
	    
		this.plugin = minecraftPlugin;
	}
	
	public void register(){
		// Passing the plugin as owner ties every listener to it, so Bukkit drops them when the
		// plugin is disabled. Calling register twice would attach duplicate listeners, and each
		// event would then be handled twice.
		PluginManager pm = plugin.getServer().getPluginManager();
		//Events registrieren

		pm.registerEvents(new Join_Listener(), plugin);
		pm.registerEvents(new Feature_Disabel_Regeneration(), plugin);
		pm.registerEvents(new Feature_Recipes_Blocking(), plugin);
		pm.registerEvents(new Feature_Disable_Action_n_Blocks(plugin), plugin);
		pm.registerEvents(new Feature_DeathEvent(plugin), plugin);
		pm.registerEvents(new Feature_DamageEvent(), plugin);
		pm.registerEvents(new Feature_PlayerInteractEntityEvent(plugin), plugin);

		     
	}
}
