package me.zallevel.hardcore_plug.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class cmd_killmedown implements CommandExecutor {
	
	public boolean onCommand(CommandSender sender, Command cmd, String cmdLabel,String[] args) {
		
		
		
		if(args.length == 0){
			Player p = (Player) sender;
			// Deals 1 point at a time until health reaches 0, or until a hit no longer lowers
			// it, as in creative mode; any other argument count does nothing.
			while(p.getHealth() > 0 ){
				double before = p.getHealth();
				p.damage(1.0D);
				if(p.getHealth() >= before) break;
			}
	
			return true;
		}	
		
		return true;
	}

}
