package me.zallevel.hardcore_plug.features;

import me.zallevel.hardcore_plug.MinecraftPlugin;

import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityRegainHealthEvent;

/**
 * 
 * This class is to disable the natural regeneration of the player in the default world
 * 
 */
public class Feature_Disabel_Regeneration implements Listener{
	
	@EventHandler
	public void onRegen(EntityRegainHealthEvent peregen) {
		if (peregen.getEntityType().equals(EntityType.PLAYER)){
			Player p = (Player)peregen.getEntity();
		    if (p.getWorld().equals(MinecraftPlugin.world_defaultd)) 
		    {
		    // Only hunger-based regeneration is blocked, and only in the default world; other
		    // regain reasons still heal.
		    if
		    (peregen.getRegainReason().equals(EntityRegainHealthEvent.RegainReason.SATIATED)) // RegainReason = "Saturation"
		    {
		    	peregen.setCancelled(true);
		    	} 
		    }
		  }
	}
}
