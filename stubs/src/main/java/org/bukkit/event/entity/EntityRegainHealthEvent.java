// Stand-in for the Bukkit API (1.6.4): only what the plugin calls.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.Cancellable;

public class EntityRegainHealthEvent extends EntityEvent implements Cancellable {
	private boolean cancelled;
	private final RegainReason reason;

	public EntityRegainHealthEvent(Entity entity, RegainReason reason) {
		super(entity);
		this.reason = reason;
	}

	public RegainReason getRegainReason() {
		return reason;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}

	/**
	 * Bukkit's RegainReason has more values, such as EATING and CUSTOM.
	 */
	public enum RegainReason { REGEN, SATIATED, MAGIC }
}
