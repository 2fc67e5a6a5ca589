// Stand-in for the Bukkit API (1.6.4): only what the plugin calls.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.InputStream;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;

import standin.StandInServer;

public abstract class JavaPlugin implements Plugin {
	private FileConfiguration config;

	public JavaPlugin() {
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public FileConfiguration getConfig() {
		// Bukkit also sets the jar's config.yml as defaults; this stub does not.
		if (config == null) {
			config = new FileConfiguration();
			config.load(new File(getDataFolder(), "config.yml"));
		}
		return config;
	}

	public void saveConfig() {
		getConfig().save(new File(getDataFolder(), "config.yml"));
	}

	public Server getServer() {
		return Bukkit.getServer();
	}

	public PluginCommand getCommand(String name) {
		return ((StandInServer) getServer()).commands.get(name.toLowerCase());
	}

	public InputStream getResource(String filename) {
		return getClass().getClassLoader().getResourceAsStream(filename);
	}

	/**
	 * Shared server folder, not Bukkit's per-plugin folder.
	 */
	public File getDataFolder() {
		return ((StandInServer) getServer()).dataFolder;
	}
}
