// Stand-in for the Bukkit API (1.6.4): only what the plugin calls.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	private final Material type;
	private int amount;
	/**
	 * Fixed once built: no setDurability here, unlike Bukkit's ItemStack.
	 */
	private final short durability;
	private String displayName;

	public ItemStack(int type) {
		this(Material.getMaterial(type), 1, (short) 0);
	}

	public ItemStack(Material type) {
		this(type, 1, (short) 0);
	}

	public ItemStack(Material type, int amount, short damage) {
		this.type = type;
		this.amount = amount;
		this.durability = damage;
	}

	public Material getType() {
		return type;
	}

	public int getTypeId() {
		return type.getId();
	}

	public int getAmount() {
		return amount;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	public short getDurability() {
		return durability;
	}

	/**
	 * Never null here, even for air, for which Bukkit returns null.
	 */
	public ItemMeta getItemMeta() {
		return new Meta(displayName);
	}

	/**
	 * A null meta throws here; Bukkit clears the meta.
	 */
	public boolean setItemMeta(ItemMeta meta) {
		displayName = meta.getDisplayName();
		return true;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof ItemStack && amount == ((ItemStack) o).amount && getItemMeta().equals(((ItemStack) o).getItemMeta())
			&& type == ((ItemStack) o).type && durability == ((ItemStack) o).durability;
	}

	@Override
	public int hashCode() {
		return type.hashCode() * 31 + amount;
	}

	private static class Meta implements ItemMeta {
		private String name;

		Meta(String name) {
			this.name = name;
		}

		public String getDisplayName() {
			return name;
		}

		public void setDisplayName(String name) {
			this.name = name;
		}

		@Override
		public boolean equals(Object o) {
			return o instanceof Meta && (name == null ? ((Meta) o).name == null : name.equals(((Meta) o).name));
		}

		@Override
		public int hashCode() {
			return name == null ? 0 : name.hashCode();
		}
	}
}
