// Stand-in for the Bukkit API, not the real thing.
package org.bukkit.enchantments;

public enum Enchantment {
	PROTECTION_ENVIRONMENTAL, DAMAGE_ALL
}
