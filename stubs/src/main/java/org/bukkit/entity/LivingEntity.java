// Stand-in for the Bukkit API, not the real thing.
package org.bukkit.entity;

import org.bukkit.inventory.EntityEquipment;

public class LivingEntity {
	private final EntityType type;
	private final EntityEquipment equipment = new EntityEquipment();

	public LivingEntity(EntityType type) {
		this.type = type;
	}

	public EntityType getType() {
		return type;
	}

	public EntityEquipment getEquipment() {
		return equipment;
	}
}
