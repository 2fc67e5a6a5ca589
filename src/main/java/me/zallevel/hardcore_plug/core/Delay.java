/*
 * Runs every 20 ticks once the apocalypse has started. For each player in the world named "World",
 * it scans a square of columns around them and turns each column top into fire or lava. It also
 * carves out a block where the surface sits just above the player. It then resets the clock of
 * world_defaultd.
 */
package me.zallevel.hardcore_plug.core;

import me.zallevel.hardcore_plug.MinecraftPlugin;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;

public class Delay implements Runnable {

	
	private Player[] ClassPlayerArray;
	
	
	public void run() {

		
		
    	ClassPlayerArray = Bukkit.getServer().getOnlinePlayers();

    	
    	
    	for(int i = 0; i<ClassPlayerArray.length; i++){
					    		
    		// Loads the main world's chunk at the player's coordinates before the world check, so
    		// it also runs for players in other worlds.
    		Bukkit.getWorld("World").getChunkAt(ClassPlayerArray[i].getLocation());
    		

    		
    		// Get Block
			World w = Bukkit.getWorld("World");
			// Only players in the main world burn it; Paradise, Heaven and Hell are left alone.
			if(!ClassPlayerArray[i].getWorld().equals(w)){
				continue;
			}
			
			
			// The square is DestructionUpdateRadius columns wide on each axis, starting half of it
			// (integer division) below the player's X and Z. With radius 10 and X = 100, columns
			// 95 to 104 are covered.
			for(int j = 0; j < MinecraftPlugin.DestructionUpdateRadius; j++){
				
				int ntopX = ClassPlayerArray[i].getLocation().getBlockX()-MinecraftPlugin.DestructionUpdateRadius/2+j;
					
				for(int h = 0; h < MinecraftPlugin.DestructionUpdateRadius; h++){
					
					
					int ntopZ = ClassPlayerArray[i].getLocation().getBlockZ()-MinecraftPlugin.DestructionUpdateRadius/2+h;    
					int topY= ClassPlayerArray[i].getWorld().getHighestBlockYAt(ntopX, ntopZ);
					Location burnlocation = new Location(ClassPlayerArray[i].getWorld(),ntopX,topY,ntopZ);
					
					
					
					
					// Exceptions
					if(topY > MinecraftPlugin.LowestExplosionHigh && topY - ClassPlayerArray[i].getLocation().getBlockY() < MinecraftPlugin.smallestDistanceToTop){
						// Location.add shifts burnlocation itself down by one, so after this
						// branch the burn block fetched below is also taken one lower.
						Location destroye = burnlocation.add(0, -1 ,0);
						Block destroy =  w.getBlockAt(destroye);
						destroy.setTypeId(0);
					}
					
					
					Block burn = w.getBlockAt(burnlocation);
					// Decided by legacy block id. A top of 18 or 17 gets 51 set on it, a top of 8
					// has the block under the location set to 10, a top of 51 is left as is, and
					// anything else gets 10.
					if(ClassPlayerArray[i].getWorld().getHighestBlockAt(ntopX, ntopZ).getTypeId() == 18 || ClassPlayerArray[i].getWorld().getHighestBlockAt(ntopX, ntopZ).getTypeId() == 17 ){
						burn.setTypeId(51);
					}else{
						if(ClassPlayerArray[i].getWorld().getHighestBlockAt(ntopX, ntopZ).getTypeId() == 8){
							Location replacebyLava = burnlocation.add(0, -1 ,0);
							Block rep =  w.getBlockAt(replacebyLava);
							rep.setTypeId(10);
						}else{			
							if(ClassPlayerArray[i].getWorld().getHighestBlockAt(ntopX, ntopZ).getTypeId() == 51){
							}else{		
								burn.setTypeId(10);
							}
						}
					}
				}
			}
    	}	
    	// Setting the same value on every run keeps the time of day from advancing.
    	MinecraftPlugin.world_defaultd.setTime(426000);
	}
}
