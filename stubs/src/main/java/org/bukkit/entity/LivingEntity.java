// Stand-in for the Bukkit API (1.6.4): only what the plugin calls.
package org.bukkit.entity;

public interface LivingEntity extends Entity {
	double getHealth();
	void setHealth(double health);
	void damage(double amount);
}
