/*
 * Sets the shared tick counter from a single numeric argument, returning false for a non-number.
 * It then reloads the server, so the plugin is disabled and enabled again and restarts from the
 * new value.
 */
package me.zallevel.hardcore_plug.commands;

import me.zallevel.hardcore_plug.MinecraftPlugin;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class cmd_set_PassedTime extends JavaPlugin implements CommandExecutor
{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String cmdLabel, String[] args)
	{
		if(args.length==1)
		{
			try{
				MinecraftPlugin.PassedTime = Integer.parseInt(args[0]);
			}catch(NumberFormatException e){
				return false;
			}
		}
		

		// Below 72000, both stored Delay task ids are cancelled first, so the burning stops.
		if(MinecraftPlugin.PassedTime < 72000)
		{
			Bukkit.getScheduler().cancelTask(MinecraftPlugin.RepeatsDelayTask);
			Bukkit.getScheduler().cancelTask(MinecraftPlugin.GlobalDelayTask);

		}

		
		Bukkit.reload();
		
		return false;
	}

}
