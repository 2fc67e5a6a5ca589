// Stand-in for the Bukkit API (1.6.4): only what the plugin calls.
package org.bukkit.event.inventory;

import org.bukkit.event.Event;
import org.bukkit.inventory.CraftingInventory;
import org.bukkit.inventory.Recipe;

/**
 * Bukkit's event also offers getView and isRepair.
 */
public class PrepareItemCraftEvent extends Event {
	private final Recipe recipe;
	private final CraftingInventory inventory;

	public PrepareItemCraftEvent(Recipe recipe, CraftingInventory inventory) {
		this.recipe = recipe;
		this.inventory = inventory;
	}

	public Recipe getRecipe() {
		return recipe;
	}

	public CraftingInventory getInventory() {
		return inventory;
	}
}
