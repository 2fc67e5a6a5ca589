/*
 * Turns a right-click on certain passive creatures, made while holding the catcher, into a spawn
 * egg of that creature. The creature is removed, lightning strikes where it stood, and the catcher
 * is taken away. FeatureADD_Delayed_Catcher_restoring hands the catcher back a few ticks later.
 */
package me.zallevel.hardcore_plug.features;

import me.zallevel.hardcore_plug.MinecraftPlugin;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.inventory.ItemStack;

/**
 * 
 * Using a (custom) catcher, you can catch creatures in eggs! ;-)
 * 
 */
public class Feature_PlayerInteractEntityEvent implements Listener {
	
	private MinecraftPlugin plugin;
	public Feature_PlayerInteractEntityEvent(MinecraftPlugin obj) { this.plugin = obj; }
	
	@EventHandler
	public void CatchAnimal(PlayerInteractEntityEvent e) 
	{
		Player p = e.getPlayer();
		
		// The switch below matches this numeric entity type id, and the same number is used as
		// each egg's data value. Clicking a cow (92) therefore yields the egg created with data
		// 92.
		int ent = e.getRightClicked().getType().getTypeId();
		
		// Spawn eggs by entity type id
		ItemStack Pig = new ItemStack(Material.MONSTER_EGG, 1, (short)90);
		ItemStack sheep = new ItemStack(Material.MONSTER_EGG, 1, (short)91);
		ItemStack cow = new ItemStack(Material.MONSTER_EGG, 1, (short)92);
		ItemStack chicken = new ItemStack(Material.MONSTER_EGG, 1, (short)93);
		ItemStack squid = new ItemStack(Material.MONSTER_EGG, 1, (short)94);
		ItemStack wolf = new ItemStack(Material.MONSTER_EGG, 1, (short)95);
		ItemStack Mooshroom = new ItemStack(Material.MONSTER_EGG, 1, (short)96);
		ItemStack Ocelot = new ItemStack(Material.MONSTER_EGG, 1, (short)98);
		ItemStack horse = new ItemStack(Material.MONSTER_EGG, 1, (short)100);
		ItemStack Villager = new ItemStack(Material.MONSTER_EGG, 1, (short)120);
		
		// Catcher item
		ItemStack catcher = new ItemStack(MinecraftPlugin.Catcher);

		    // ItemStack.equals also compares the amount, so this only matches when the held stack
		    // equals a fresh one-item catcher stack.
		    if (p.getItemInHand().equals(catcher))
		    {
		        switch (ent)
		        { 
		        case 90:
		          p.getInventory().addItem(Pig);
		          break;		        
		        case 91:
		          p.getInventory().addItem(sheep);
		          break;
		        case 92:
		          p.getInventory().addItem(cow);
		          break;
		        case 93:
		          p.getInventory().addItem(chicken);
		          break;
		        case 94:
		          p.getInventory().addItem(squid);
		          break;
		        case 95:
		          p.getInventory().addItem(wolf);
		          break;
		        case 96:
		          p.getInventory().addItem(Mooshroom);
		          break;
		        case 98:
		          p.getInventory().addItem(Ocelot);
		          break;
		        case 100:
		          p.getInventory().addItem(horse);
		          break;
		        case 120:
				  p.getInventory().addItem(Villager);
				  break;
		        // Any other creature keeps the catcher in hand and skips the removal and the
		        // lightning.
		        default:
		          // Other types give no egg and are left as they are.
		          return;
		        }
		        // The creature is removed once its egg is given.
		        e.getRightClicked().remove();
		     
		        // removeItem takes one catcher out of the inventory, and the task scheduled below
		        // adds it back after 5 ticks.
		        p.getInventory().removeItem(catcher);
		        
		        // The location is still read from the removed entity, so the lightning hits where
		        // the creature stood.
		        Location loc = e.getRightClicked().getLocation();
		        // The catcher is given back after a short delay
		        Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new FeatureADD_Delayed_Catcher_restoring(p, catcher), 5L);
				plugin.getServer().getPlayer(p.getName()).getWorld().strikeLightning(loc);
		     }
	}
}
