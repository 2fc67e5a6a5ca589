// Stand-in for the Bukkit API (1.6.4): only what the plugin calls.
package org.bukkit.command;

public abstract class Command {
	// Runs the command for the host; false asks the host to send the usage
	public abstract boolean execute(CommandSender sender, String label, String[] args);
}
