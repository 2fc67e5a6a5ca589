package me.zallevel.hardcore_plug.features;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.PrepareItemCraftEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.Recipe;
import org.bukkit.inventory.ShapedRecipe;

/**
 * 
 * This class is used to block crafting of plain beacons, so beacons can only
 * be crafted with the custom Paradise Portal recipe ;-)
 * 
 */

public class Feature_Recipes_Blocking implements Listener{
	
	// The plain beacon recipe is registered on the first crafting preview only
	private boolean BeaconAdded = false;

	/**
	 * Runs for every crafting preview.
	 */
	@EventHandler
	public void onPrepareCraftItemEvent (PrepareItemCraftEvent e)
	{
	    //creating item we want to block
	    ItemStack iBeacon = new ItemStack(Material.BEACON);
	    
	    //finally creating the recipe
	    ShapedRecipe Beacon = new ShapedRecipe(iBeacon);
	    
	    //defining rows to craft Beacon
	    Beacon.shape("GGG","GNG","OOO");
	    
	    //defining materials used to craft Beacon
	    Beacon.setIngredient('G', Material.GLASS);
	    Beacon.setIngredient('N', Material.NETHER_STAR);
	    Beacon.setIngredient('O', Material.OBSIDIAN);
	    
	    //adding the recipe once
	    if(!BeaconAdded){
	    	Bukkit.addRecipe(Beacon);
	    	BeaconAdded = true;
	    }
	    
	    //recipe being crafted
	    Recipe r = e.getRecipe();
	    
	    //comparing our plain beacon with the result in game
	    if (r.getResult().getType().equals(Material.BEACON) && r.getResult().getItemMeta().equals(iBeacon.getItemMeta())) {
	        // An AIR result leaves the grid as it is but gives nothing to take.
	        e.getInventory().setResult(new ItemStack (Material.AIR));
	    } 

	}
}
