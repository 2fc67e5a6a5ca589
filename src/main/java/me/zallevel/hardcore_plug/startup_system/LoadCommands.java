/*
 * Binds each command name to a newly built executor object. Only the heal and feed executors are
 * handed the plugin instance.
 */
package me.zallevel.hardcore_plug.startup_system;

import me.zallevel.hardcore_plug.MinecraftPlugin;
import me.zallevel.hardcore_plug.commands.cmd_feed;
import me.zallevel.hardcore_plug.commands.cmd_get_PassedTime;
import me.zallevel.hardcore_plug.commands.cmd_heal;
import me.zallevel.hardcore_plug.commands.cmd_killmedown;
import me.zallevel.hardcore_plug.commands.cmd_set_PassedTime;
import me.zallevel.hardcore_plug.commands.cmd_teleport_to_Heaven;
import me.zallevel.hardcore_plug.commands.cmd_teleport_to_Hell;
import me.zallevel.hardcore_plug.commands.cmd_teleport_to_Paradise;
import me.zallevel.hardcore_plug.commands.cmd_teleport_to_defaultWorld;

public class LoadCommands {
	
	MinecraftPlugin plugin;

	public LoadCommands(MinecraftPlugin minecraftPlugin) {
		
		this.plugin = minecraftPlugin;
	}
	
	
	/**
	 * Each name must be declared in the plugin's plugin.yml, because getCommand returns null for
	 * an undeclared command. The setExecutor call would then throw a NullPointerException and skip
	 * the bindings after it.
	 */
	public void load(){
		//Load Commands
				plugin.getCommand("heal").setExecutor(new cmd_heal(plugin));
				plugin.getCommand("killmedown").setExecutor(new cmd_killmedown());
				plugin.getCommand("tpParadise").setExecutor(new cmd_teleport_to_Paradise());
				plugin.getCommand("tpworld").setExecutor(new cmd_teleport_to_defaultWorld());
				plugin.getCommand("tpHeaven").setExecutor(new cmd_teleport_to_Heaven());
				plugin.getCommand("tpHell").setExecutor(new cmd_teleport_to_Hell());
				plugin.getCommand("pt_set").setExecutor(new cmd_set_PassedTime());
				plugin.getCommand("pt").setExecutor(new cmd_get_PassedTime());
				plugin.getCommand("feed").setExecutor(new cmd_feed(plugin));
	}
}
