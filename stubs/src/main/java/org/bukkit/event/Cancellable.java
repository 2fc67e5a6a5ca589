// Stand-in for the Bukkit API (1.6.4): only what the plugin calls.
package org.bukkit.event;

public interface Cancellable {
	boolean isCancelled();
	void setCancelled(boolean cancel);
}
