// Stand-in for the Bukkit API (1.6.4): only what the plugin calls.
package org.bukkit.event.player;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.block.Action;

public class PlayerInteractEvent extends PlayerEvent implements Cancellable {
	private boolean cancelled;
	private final Action action;
	private final Block clicked;

	public PlayerInteractEvent(Player who, Action action, Block clicked) {
		super(who);
		this.action = action;
		this.clicked = clicked;
	}

	public Action getAction() {
		return action;
	}

	public Block getClickedBlock() {
		return clicked;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	/**
	 * A plain flag; Bukkit's setCancelled denies both block use and item use instead.
	 */
	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
