// Stand-in for the Bukkit API (1.6.4): only what the plugin calls.
package org.bukkit.command;

public final class PluginCommand extends Command {
	// From plugin.yml, read by the host
	public final String usage;
	private CommandExecutor executor;

	public PluginCommand(String usage) {
		this.usage = usage;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	@Override
	public boolean execute(CommandSender sender, String label, String[] args) {
		return executor.onCommand(sender, this, label, args);
	}
}
