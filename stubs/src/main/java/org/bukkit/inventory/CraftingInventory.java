// Stand-in for the Bukkit API (1.6.4): only what the plugin calls.
package org.bukkit.inventory;

public interface CraftingInventory extends Inventory {
	void setResult(ItemStack newResult);
	ItemStack getResult();
}
