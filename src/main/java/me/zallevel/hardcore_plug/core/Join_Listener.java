/*
 * Listener that broadcasts a message naming each joining player to everyone online. It changes
 * nothing else about the join.
 */
package me.zallevel.hardcore_plug.core;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class Join_Listener implements Listener {

		@EventHandler
		public void onJoin(PlayerJoinEvent e) {
		
			Player p1 = e.getPlayer();

			Bukkit.broadcastMessage(p1.getName() + " joined the Party.");

	}
	
}
