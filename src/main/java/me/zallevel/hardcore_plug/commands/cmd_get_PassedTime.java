/*
 * Reports the shared tick counter to the sender. The (24000) label is one in-game day of ticks,
 * the step between the countdown's day announcements.
 */
package me.zallevel.hardcore_plug.commands;

import me.zallevel.hardcore_plug.MinecraftPlugin;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class cmd_get_PassedTime extends JavaPlugin implements CommandExecutor
{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String cmdLabel, String[] args)
	{
		sender.sendMessage("Passed Time(24000): " + MinecraftPlugin.PassedTime);
		return true;
	}

}
