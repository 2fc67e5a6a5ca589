// Stand-in for the Bukkit API (1.6.4): only what the plugin calls.
package org.bukkit.block;

public interface Sign extends BlockState {
	String getLine(int index);
	void setLine(int index, String line);
}
