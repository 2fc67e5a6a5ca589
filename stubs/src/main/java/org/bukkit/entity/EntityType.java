// Stand-in for the Bukkit API (1.6.4): only what the plugin calls.
package org.bukkit.entity;

public enum EntityType {
	PLAYER(-1), LIGHTNING(-1), DROPPED_ITEM(1), ZOMBIE(54), PIG(90), SHEEP(91), COW(92), CHICKEN(93), SQUID(94),
	WOLF(95), MUSHROOM_COW(96), OCELOT(98), HORSE(100), VILLAGER(120);

	private final short typeId;

	EntityType(int typeId) {
		this.typeId = (short) typeId;
	}

	public short getTypeId() {
		return typeId;
	}
}
