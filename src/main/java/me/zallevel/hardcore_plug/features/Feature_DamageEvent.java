package me.zallevel.hardcore_plug.features;

import me.zallevel.hardcore_plug.MinecraftPlugin;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

/**
 * 
 * The reanimation of the player is handled with this event:
 * instead of dying, the player is sent to heaven or hell.
 * 
 */
public class Feature_DamageEvent implements Listener{
	
	@EventHandler
	public void AlternateDeath(EntityDamageEvent e) {
		if (e.getEntityType().equals(EntityType.PLAYER)){
			Player p = (Player)e.getEntity();
			if(!p.getGameMode().equals(GameMode.CREATIVE)){
				if (MinecraftPlugin.EnableHeavenHellAfterDeath){
					// Only lethal hits are intercepted: health at or below the incoming damage,
					// e.g. 4.0 health against 4.0 damage.
					if (p.getHealth() <= e.getDamage()){
						// Only the default world, Paradise, Heaven and Hell get the reanimation; in
						// other worlds the damage goes through unchanged.
						if(p.getWorld().equals(MinecraftPlugin.world_defaultd) || p.getWorld().equals(MinecraftPlugin.world_Paradise) || p.getWorld().equals(MinecraftPlugin.Heaven) || p.getWorld().equals(MinecraftPlugin.Hell)){
							// Heaven or Hell sends
							e.setCancelled(true);
							// Cancelling alone keeps the old low health; 20.0 restores a full bar
							// of ten hearts.
							p.setHealth(20.0);

							// Paradise keeps everything and only sends back to its start, below.
							if(!MinecraftPlugin.keepEverythingAfterDeath && !p.getWorld().equals(MinecraftPlugin.world_Paradise)){
								//inventory should be emptied on death
								PlayerInventory  inv = p.getInventory();
								Location loc = p.getLocation();
								// The location is read before the teleport, so the items drop
								// where the player fell; empty slots are skipped.
								for( ItemStack it : inv.getContents() ) {
									if( it != null ) loc.getWorld().dropItemNaturally( loc, it );
								}
								for( ItemStack it : inv.getArmorContents() ) {
									// Armor slots also skip stacks with type id 0, the air item.
									if( it != null && it.getTypeId() != 0) loc.getWorld().dropItemNaturally( loc, it );
								}

								//Inventory completely empty
								p.getInventory().clear();
								//Experience deleted
								p.setExp(0);
								p.setLevel(0);
								World worldhell = MinecraftPlugin.Hell;
								World worldheaven = MinecraftPlugin.Heaven;

								// Heaven wins when both flags are set; with neither set the player
								// is not moved.
								if (MinecraftPlugin.HeavenOrHellHeaven == true)
								{
									if (p.getWorld().equals(MinecraftPlugin.world_defaultd))
									{
										// Death message
										Bukkit.broadcastMessage("§4" + p.getName() + " was too weak to survive!");
									}
									if (p.getWorld().equals(worldheaven)) // Heaven
									{
										p.sendMessage("§6" + " This is not the right way to leave.");
										p.sendMessage("§6" + " Dying is no way to get reanimated.");
									}
									// Fixed arrival point in Heaven; dying in Heaven lands the
									// player here again.
									Location Hloc = new Location(worldheaven,-1875,5,1502);
									p.teleport(Hloc);
								}
								else if (MinecraftPlugin.HeavenOrHellHell == true)
								{
									if (p.getWorld().equals(MinecraftPlugin.world_defaultd))
									{
										// Death message
										Bukkit.broadcastMessage(p.getName() + " has died.");
									}
									if (p.getWorld().equals(worldhell)) {		// hell
										p.sendMessage("§4 You are under arrest. You may not leave now!");
									}
									Location HelLoc = new Location(worldhell,1,65,1);
									p.teleport(HelLoc);
								}
							}
							if (p.getWorld().equals(MinecraftPlugin.world_Paradise))
							{
								// Back to the start of Paradise
								e.setCancelled(true);
								p.setHealth(20.0);
								p.setFoodLevel(20);
								p.setFireTicks(0);
								Location locStart = new Location(MinecraftPlugin.world_Paradise,-223.0,87.0,80.0);
								p.teleport(locStart);
							}

							// Disable the lethal damage
							e.setCancelled(true);

							//Health set back to 20
							p.setHealth(20.0);
							//Hunger vars
							p.setFoodLevel(20);
							//Extinguish after "DEAD"
							p.setFireTicks(0);
						}
					}
				}
			}
		}
	}
}
