/*
 * Bans a player who dies while config.KickBan is on. The keepEverythingAfterDeath flag picks the
 * path: with it on, the player is kicked at once; with it off, their experience is cleared and the
 * kick runs on a task scheduled one second later.
 */
package me.zallevel.hardcore_plug.features;

import me.zallevel.hardcore_plug.MinecraftPlugin;

import org.bukkit.Bukkit;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;

/**
 * 
 * This class is used to kick and ban the player on death.
 * 
 */
public class Feature_DeathEvent implements Listener{

	private MinecraftPlugin plugin;
	public Feature_DeathEvent(MinecraftPlugin obj) { this.plugin = obj; }
	
	/**
	 * Holds the id of the most recently scheduled kick task; each death overwrites it.
	 */
	public int DelayKick;

	@EventHandler
    public void onDeath(EntityDeathEvent e) {
    	if (e.getEntityType().equals(EntityType.PLAYER))
    	{
    		final Player p = (Player)e.getEntity();
    		// Both branches need config.KickBan, so with it off this handler does nothing to a
    		// dead player.
    		if(MinecraftPlugin.keepEverythingAfterDeath && plugin.getConfig().getBoolean("config.KickBan"))
    		{
    			p.kickPlayer("You only live once! ;-)");
    			p.setBanned(true);
    		}
    		if(!MinecraftPlugin.keepEverythingAfterDeath && plugin.getConfig().getBoolean("config.KickBan"))
    		{
    			// Ban player
    			p.setBanned(true);
    			
    			// EXP is deleted
    			p.setExp(0);
    			p.setLevel(0);
    			
    			// Starting scheduler to kick dead players 
    			DelayKick = Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
    			    @Override
    			    public void run() {
    			    	// Runs 20 ticks after the death, which is one second at the normal server
    			    	// rate.
    			    	p.kickPlayer("You only live once! ;-)");
    			    }
    			}, 20L);
    			
    	    }
    	}
	}
}
