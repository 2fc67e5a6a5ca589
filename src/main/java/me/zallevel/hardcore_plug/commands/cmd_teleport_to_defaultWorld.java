/*
 * Sends the player to the spawn point of the main world held in MinecraftPlugin.world_defaultd.
 * Any argument makes it do nothing.
 */
package me.zallevel.hardcore_plug.commands;

import me.zallevel.hardcore_plug.MinecraftPlugin;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class cmd_teleport_to_defaultWorld extends JavaPlugin implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String cmdLabel,String[] args) {
		
		if(args.length == 0){
			
			// The sender is cast to Player, so a console sender throws here.
			Player p = (Player) sender;
			System.out.println(p.getName());

			p.teleport(MinecraftPlugin.world_defaultd.getSpawnLocation());
			
		}
		return false;
	}
	
}
