// Stand-in for the Bukkit API (1.6.4): only what the plugin calls.
package org.bukkit.plugin;

public interface Plugin {
}
