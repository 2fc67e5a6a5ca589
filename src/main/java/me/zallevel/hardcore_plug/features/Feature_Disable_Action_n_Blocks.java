/*
 * Cancels portal use by players standing in Paradise and handles right-clicks on blocks.
 * Right-clicking a beacon sends the player to Paradise with a fresh starter kit. Right-clicking a
 * sign whose first line reads [Reanimate] spends the clicker's levels to unban the player named on
 * its second line. World checks compare against the static worlds held by MinecraftPlugin.
 */
package me.zallevel.hardcore_plug.features;

import me.zallevel.hardcore_plug.MinecraftPlugin;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.OfflinePlayer;
import org.bukkit.block.Block;
import org.bukkit.block.BlockState;
import org.bukkit.block.Sign;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityPortalEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

/**
 * 
 * All features to Disable the Blockactions in TPWorlds are done here!
 * 
 */
public class Feature_Disable_Action_n_Blocks implements Listener{

	private MinecraftPlugin plugin;
	public Feature_Disable_Action_n_Blocks(MinecraftPlugin obj) { this.plugin = obj; }
	
	// Cancelled portals in Paradise
	
	@EventHandler
	public void onPortal(EntityPortalEvent p){
		try{
			
			// Non-player entities make this cast throw, and the empty catch lets their portal
			// events go ahead unchanged.
			Player pp =(Player)p.getEntity();
			
			if(pp.getWorld().equals(MinecraftPlugin.world_Paradise)){
				p.setCancelled(true);
			}
		}catch (Exception e){
			
		}
	}
	
	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent e) 
    { 
		if (e.getPlayer().getWorld().equals(MinecraftPlugin.Heaven) || e.getPlayer().getWorld().equals(MinecraftPlugin.Hell))
		{
			e.setCancelled(true);
        }
		// The Heaven/Hell check above does not return, so right-clicks there still reach the
		// beacon and sign handling below.
		if (e.getAction() == Action.RIGHT_CLICK_BLOCK) 
		{
            Block clicked = e.getClickedBlock();
            Material type = clicked.getType();
            
            if (type == Material.BEACON)
            {
            	ItemStack Item_bone = new ItemStack (Material.BONE);
            	Item_bone.setAmount(64);
            	ItemStack Item_Flesh = new ItemStack (Material.COOKED_BEEF);
            	Item_Flesh.setAmount(64);
            	ItemStack Comp = new ItemStack (Material.COMPASS);
            	ItemStack boat = new ItemStack (Material.BOAT);
            	
            	// The beacon sends the player to Paradise
            	if(!e.getPlayer().getWorld().equals(MinecraftPlugin.world_Paradise))
            	{
	            	// The inventory is cleared before the kit is added, so everything the player
	            	// carried is lost. The compass is only added further down, when the story
	            	// ending is enabled.
	            	e.getPlayer().getInventory().clear();
	            	e.getPlayer().getInventory().addItem(Item_bone);
	        		e.getPlayer().getInventory().addItem(Item_Flesh);
	        		e.getPlayer().getInventory().addItem(boat);
            		
	            	Location locStart = new Location(MinecraftPlugin.world_Paradise,-223.0,87.0,80.0);
					e.getPlayer().teleport(locStart);
					
				// Spawn two wolves
					e.getPlayer().getWorld().spawnCreature(e.getPlayer().getLocation(), EntityType.WOLF);
					// The location is read after the teleport, so both wolves appear next to the
					// player at the arrival point.
					e.getPlayer().getWorld().spawnCreature(e.getPlayer().getLocation(), EntityType.WOLF);
											
				// Set the time in Paradise
					plugin.getServer().getWorld("Paradise").setTime(22400);		  														
												      
					plugin.getServer().broadcastMessage("§6 Another worrior managed it to the paradise.");
					plugin.getServer().broadcastMessage("§6 Please welcome "+e.getPlayer().getName());
												      
					// The § codes colour the [Redeemed] prefix and the name after it in the
					// display name.
					e.getPlayer().setDisplayName("§6[Redeemed]§0" +e.getPlayer().getName());
					  	
					e.getPlayer().sendMessage("Go East!!!");
					e.getPlayer().sendMessage("NOW!");
					
					if(MinecraftPlugin.EnableStoryEnding)
					{
	        		// Compass feature
	        		e.getPlayer().getInventory().addItem(Comp);
					e.getPlayer().setCompassTarget(MinecraftPlugin.Paradisedestiny);
					}		
				}         	
            }
            
            //loading the sign block
            
            BlockState zustand = e.getClickedBlock().getState();
            
            if (zustand instanceof Sign) 
            {
                // amount is the price of one reanimation, counted in experience levels.
                int amount = MinecraftPlugin.LevelForReanimation;
                Sign reani = (Sign)zustand;
                Player p = e.getPlayer();
                String command = reani.getLine(0);
                String unbanPlayer = reani.getLine(1);
                
                //loading the offline-player to reanimate him
                OfflinePlayer aim = plugin.getServer().getOfflinePlayer(unbanPlayer);
                // The online player, to check his world
                Player aimOn = plugin.getServer().getPlayer(unbanPlayer);
                if (command.equalsIgnoreCase("[Reanimate]"))
                	
                {
                    // Both conditions must hold. With a price of 30, a clicker at level 42 drops
                    // to 12 and the named player is unbanned. A clicker at level 29 pays nothing,
                    // and nobody is unbanned.
                    if ((aim.isBanned()) && (p.getLevel() >= amount))
                    {
                    	p.setLevel(p.getLevel() - amount);
                    	aim.setBanned(false);
                    }
                    // if the player is still in Heaven or Hell, he will be teleported to the reanimator
                    if (aimOn != null && (aimOn.getWorld().equals(MinecraftPlugin.Heaven) || aimOn.getWorld().equals(MinecraftPlugin.Hell)))
                    {
                    	// This runs whether or not the unban above happened, as long as the named
                    	// player is online and in Heaven or Hell. getPlayer gives null when they
                    	// are offline.
                    	aimOn.teleport(p);
                    }
                }
            }
		}
	}	
}
