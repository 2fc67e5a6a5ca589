package me.zallevel.hardcore_plug.features;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

/**
 * 
 * This class gives the catcher back to the player's inventory when run as a delayed task.
 * 
 */

public class FeatureADD_Delayed_Catcher_restoring implements Runnable{
	
	Player player;
	ItemStack catcher;
	  
	/**
	 * Holds the player and the catcher stack until the scheduled run hands the catcher back.
	 */
	public FeatureADD_Delayed_Catcher_restoring(Player player, ItemStack catcher) {
		this.player = player;
		this.catcher = catcher;
	  }
	
	@Override
	public void run() {
		// The stack given back is the one taken when the creature was caught.
		player.getInventory().addItem(catcher);
	}
}
