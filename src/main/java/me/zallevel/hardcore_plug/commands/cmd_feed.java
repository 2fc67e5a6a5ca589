package me.zallevel.hardcore_plug.commands;

import me.zallevel.hardcore_plug.MinecraftPlugin;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class cmd_feed extends JavaPlugin implements CommandExecutor{

	private MinecraftPlugin plugin;
	public cmd_feed(MinecraftPlugin obj){
		plugin = obj;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String cmdLabel,String[] args) {

		if(args.length==0){
			Player p = (Player) sender;
			p.setFoodLevel(20);
			return true;
		}else
			if(args.length==1){
				try{	
					int amount = Integer.parseInt(args[0]);
					// A number sets the sender's own food level; values outside 0 to 20, or from
					// the console, are ignored.
					if(amount>=0 && amount<=20 && sender instanceof Player){
						Player p = (Player) sender;
						p.setFoodLevel(amount);
					}
				}catch(Exception e){
					// A non-number is taken as a player name, and that player is fed to 20; a name
					// that is not online is ignored.
					Player p_aim = plugin.getServer().getPlayer(args[0]);
					if(p_aim != null) p_aim.setFoodLevel(20);
				}
				return true;
			}else
				if(args.length==2){
					Player p_aim = plugin.getServer().getPlayer(args[0]);
					int amount = Integer.parseInt(args[1]);
					if(p_aim != null && amount>=0 && amount<=20){
						p_aim.setFoodLevel(amount);
					}
					return true;
				}else{
					return false;
				}
	}
}
