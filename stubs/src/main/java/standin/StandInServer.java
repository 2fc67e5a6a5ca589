// Stand-in for a Minecraft server running the Bukkit API: a plain in-memory host for the plugin.
package standin;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Consumer;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.OfflinePlayer;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.WorldCreator;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.PrepareItemCraftEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.Recipe;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

/**
 * The server, its plugin manager and its scheduler. It loads the plugin from plugin.yml, as a
 * real server loads it from its jar.
 */
public class StandInServer implements Server, PluginManager, BukkitScheduler {
	public final File folder;
	public File dataFolder;
	public JavaPlugin plugin;
	public final Map<String, PluginCommand> commands = new HashMap<String, PluginCommand>();
	public final List<String> broadcasts = new ArrayList<String>();
	// Where broadcasts, messages to players and kicks are printed
	public Consumer<String> out = line -> { };
	final Set<String> banned = new HashSet<String>();
	final Map<String, StandInPlayer> online = new LinkedHashMap<String, StandInPlayer>();
	private final List<World> worlds = new ArrayList<World>();
	public final List<ShapedRecipe> recipes = new ArrayList<ShapedRecipe>();
	private final List<Object[]> handlers = new ArrayList<Object[]>();
	private final TreeMap<Integer, Task> tasks = new TreeMap<Integer, Task>();
	// Ids stay unique for the JVM, so an id a plugin kept from an earlier server cancels nothing
	private static int lastTaskId;
	private long ticks;

	private static class Task {
		final Runnable run;
		long due;
		final long period;

		Task(Runnable run, long due, long period) {
			this.run = run;
			this.due = due;
			this.period = period;
		}
	}

	public StandInServer(File folder) {
		this.folder = folder;
		Bukkit.setServer(this);
		String[] names = { "world", "world_nether", "world_the_end" };
		for (int i = 0; i < names.length; i++) {
			WorldCreator creator = WorldCreator.name(names[i]);
			creator.environment = World.Environment.values()[i];
			createWorld(creator);
		}
	}

	@SuppressWarnings("unchecked")
	public void enablePlugins() {
		Map<String, Object> description = new Yaml().load(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
		dataFolder = new File(folder, "plugins/" + description.get("name"));
		for (Map.Entry<String, Map<String, Object>> command : ((Map<String, Map<String, Object>>) description.get("commands")).entrySet()) {
			commands.put(command.getKey().toLowerCase(), new PluginCommand((String) command.getValue().get("usage")));
		}
		try {
			plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		plugin.onEnable();
	}

	public void shutdown() {
		plugin.onDisable();
		tasks.clear();
	}

	public void reload() {
		shutdown();
		handlers.clear();
		commands.clear();
		recipes.clear();
		enablePlugins();
	}

	public StandInPlayer join(String name) {
		StandInPlayer player = new StandInPlayer(this, name, worlds.get(0).getSpawnLocation());
		online.put(name.toLowerCase(), player);
		callEvent(new PlayerJoinEvent(player));
		return player;
	}

	public void tick(int n) {
		for (int i = 0; i < n; i++) {
			ticks++;
			for (Map.Entry<Integer, Task> entry : new ArrayList<Map.Entry<Integer, Task>>(tasks.entrySet())) {
				Task task = entry.getValue();
				if (tasks.get(entry.getKey()) == task && task.due <= ticks) {
					if (task.period > 0) {
						task.due += task.period;
					} else {
						tasks.remove(entry.getKey());
					}
					task.run.run();
				}
			}
		}
	}

	// A 3x3 grid, row by row, null for empty; returns what the crafting table then holds
	public ItemStack craft(Player player, Material... grid) {
		for (ShapedRecipe recipe : recipes) {
			if (recipe.matches(grid)) {
				StandInInventory table = new StandInInventory(9);
				table.setResult(recipe.getResult());
				callEvent(new PrepareItemCraftEvent(recipe, table));
				return table.getResult();
			}
		}
		return null;
	}

	public boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.trim().split(" +");
		PluginCommand command = commands.get(words[0].toLowerCase());
		if (command == null) {
			sender.sendMessage("Unknown command. Type \"help\" for help.");
			return false;
		}
		try {
			if (!command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length))) {
				sender.sendMessage(command.usage.replace("<command>", words[0]));
			}
		} catch (RuntimeException e) {
			sender.sendMessage("An internal error occurred while attempting to perform this command");
			e.printStackTrace();
		}
		return true;
	}

	public Player[] getOnlinePlayers() {
		return online.values().toArray(new Player[0]);
	}

	public World getWorld(String name) {
		for (World world : worlds) {
			if (world.getName().equalsIgnoreCase(name)) {
				return world;
			}
		}
		return null;
	}

	public List<World> getWorlds() {
		return new ArrayList<World>(worlds);
	}

	public PluginManager getPluginManager() {
		return this;
	}

	public Player getPlayer(String name) {
		return online.get(name.toLowerCase());
	}

	public OfflinePlayer getOfflinePlayer(String name) {
		Player player = getPlayer(name);
		return player != null ? player : new StandInPlayer(this, name, null);
	}

	public int broadcastMessage(String message) {
		broadcasts.add(message);
		out.accept(message);
		return online.size();
	}

	public BukkitScheduler getScheduler() {
		return this;
	}

	public World createWorld(WorldCreator creator) {
		World world = getWorld(creator.worldName);
		if (world == null) {
			world = new StandInWorld(creator);
			worlds.add(world);
		}
		return world;
	}

	public boolean addRecipe(Recipe recipe) {
		return recipes.add((ShapedRecipe) recipe);
	}

	public File getWorldContainer() {
		return folder;
	}

	public void registerEvents(Listener listener, Plugin plugin) {
		for (Method method : listener.getClass().getMethods()) {
			if (method.isAnnotationPresent(EventHandler.class)) {
				handlers.add(new Object[] { listener, method });
			}
		}
	}

	public void callEvent(Event event) {
		for (Object[] handler : new ArrayList<Object[]>(handlers)) {
			Method method = (Method) handler[1];
			if (method.getParameterTypes()[0].isInstance(event)) {
				try {
					method.invoke(handler[0], event);
				} catch (ReflectiveOperationException e) {
					throw new IllegalStateException(e.getCause());
				}
			}
		}
	}

	public int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
		tasks.put(++lastTaskId, new Task(task, ticks + Math.max(delay, 1), period));
		return lastTaskId;
	}

	public int scheduleSyncDelayedTask(Plugin plugin, Runnable task, long delay) {
		return scheduleSyncRepeatingTask(plugin, task, delay, 0);
	}

	public void cancelTask(int taskId) {
		tasks.remove(taskId);
	}
}
