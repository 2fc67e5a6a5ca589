// Stand-in for a Minecraft server running the Bukkit API: a plain in-memory host for the plugin.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;

import org.bukkit.entity.Player;

/**
 * Starts the stand-in server in run/ with the plugin and reads lines: join NAME, NAME /LABEL ARGS,
 * tick N, stop.
 */
public class Console {
	public static void main(String[] args) throws IOException {
		StandInServer server = new StandInServer(new File("run"));
		server.out = System.out::println;
		server.enablePlugins();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()) {
			String[] words = line.trim().split(" +", 2);
			Player player = server.getPlayer(words[0]);
			if (words.length == 2 && words[0].equals("join")) {
				server.join(words[1]);
			} else if (words.length == 2 && words[0].equals("tick") && words[1].matches("\\d+")) {
				server.tick(Integer.parseInt(words[1]));
			} else if (words.length == 2 && words[1].startsWith("/") && player != null) {
				server.dispatchCommand(player, words[1].substring(1));
			} else if (!words[0].isEmpty()) {
				System.out.println("Lines: join NAME | NAME /LABEL ARGS | tick N | stop (NAME must have joined)");
			}
		}
		server.shutdown();
	}
}
