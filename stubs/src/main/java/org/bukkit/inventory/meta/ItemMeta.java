// Stand-in for the Bukkit API (1.6.4): only what the plugin calls.
package org.bukkit.inventory.meta;

public interface ItemMeta {
	String getDisplayName();
	void setDisplayName(String name);
}
