// Stand-in for the Bukkit API (1.6.4): only what the plugin calls.
package org.bukkit;

public interface OfflinePlayer {
	String getName();
	boolean isBanned();
	void setBanned(boolean banned);
}
