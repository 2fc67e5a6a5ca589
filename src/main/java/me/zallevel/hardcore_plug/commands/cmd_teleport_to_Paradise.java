/*
 * Teleports the sending player to (-223, 87, 80) in the Paradise world and announces the arrival
 * to everyone. Any argument makes it do nothing.
 */
package me.zallevel.hardcore_plug.commands;

import me.zallevel.hardcore_plug.MinecraftPlugin;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class cmd_teleport_to_Paradise extends JavaPlugin implements CommandExecutor {

	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String cmdLabel,String[] args) {

		
		if(args.length == 0){
			
			Player p = (Player) sender;
			System.out.println(p.getName());

			
			Location locStart = new Location(MinecraftPlugin.world_Paradise, -223, 87, 80);
			p.teleport(locStart);
			
			// The world is read after the teleport, so the two broadcasts go out only once the
			// player stands in a world named Paradise, in any letter case.
			if(p.getWorld().getName().equalsIgnoreCase("Paradise")){
				Bukkit.broadcastMessage("§4"+ p.getName()+ " invades the paradise.");
				Bukkit.broadcastMessage("§f Please leave §c [/tpworld] §f and fight your way up here!"); 
			}
		}
		return false;
	}
}
