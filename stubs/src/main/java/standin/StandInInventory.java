// Stand-in for a Minecraft server running the Bukkit API: a plain in-memory host for the plugin.
package standin;

import java.util.Arrays;
import java.util.HashMap;

import org.bukkit.inventory.CraftingInventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

/**
 * A player's 36 slots and 4 armour slots (the item in hand is slot 0), or a crafting table.
 */
public class StandInInventory implements PlayerInventory, CraftingInventory {
	public final ItemStack[] slots;
	/**
	 * Nothing here ever fills these slots, so getArmorContents always gives four nulls.
	 */
	private final ItemStack[] armor = new ItemStack[4];
	private ItemStack result;

	public StandInInventory(int size) {
		slots = new ItemStack[size];
	}

	private static boolean similar(ItemStack a, ItemStack b) {
		return a.getType() == b.getType() && a.getDurability() == b.getDurability() && a.getItemMeta().equals(b.getItemMeta());
	}

	private static ItemStack copy(ItemStack item, int amount) {
		ItemStack copy = new ItemStack(item.getType(), amount, item.getDurability());
		copy.setItemMeta(item.getItemMeta());
		return copy;
	}

	// Fills similar stacks up to 64 first, then empty slots
	public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
		HashMap<Integer, ItemStack> left = new HashMap<Integer, ItemStack>();
		for (int i = 0; i < items.length; i++) {
			int amount = items[i].getAmount();
			for (int pass = 0; pass < 2; pass++) {
				for (int s = 0; s < slots.length && amount > 0; s++) {
					if (pass == 0 ? slots[s] != null && similar(slots[s], items[i]) : slots[s] == null) {
						if (slots[s] == null) {
							slots[s] = copy(items[i], 0);
						}
						// Every material stacks to 64 here; the server caps each at its own
						// maximum, such as 16 for snowballs or 1 for tools.
						int moved = Math.max(0, Math.min(amount, 64 - slots[s].getAmount()));
						slots[s].setAmount(slots[s].getAmount() + moved);
						amount -= moved;
					}
				}
			}
			if (amount > 0) {
				left.put(i, copy(items[i], amount));
			}
		}
		return left;
	}

	public HashMap<Integer, ItemStack> removeItem(ItemStack... items) {
		HashMap<Integer, ItemStack> left = new HashMap<Integer, ItemStack>();
		for (int i = 0; i < items.length; i++) {
			int amount = items[i].getAmount();
			for (int s = 0; s < slots.length && amount > 0; s++) {
				if (slots[s] != null && similar(slots[s], items[i])) {
					int taken = Math.min(amount, slots[s].getAmount());
					slots[s].setAmount(slots[s].getAmount() - taken);
					amount -= taken;
					if (slots[s].getAmount() == 0) {
						slots[s] = null;
					}
				}
			}
			if (amount > 0) {
				left.put(i, copy(items[i], amount));
			}
		}
		return left;
	}

	public ItemStack[] getContents() {
		return slots.clone();
	}

	public ItemStack[] getArmorContents() {
		return armor.clone();
	}

	public void clear() {
		Arrays.fill(slots, null);
	}

	public void setResult(ItemStack newResult) {
		result = newResult;
	}

	public ItemStack getResult() {
		return result;
	}
}
