/*
 * Tests a plug-in that equips mobs as they spawn. Each test builds a new StandInServer and enables
 * the plug-in into a temporary plugins folder. It then fires CreatureSpawnEvents through the
 * shared Bukkit plug-in manager and checks the equipment the listener left on each mob.
 * Configuration handling is tested by writing config.yml before enabling and reading the saved
 * file back afterwards.
 */
package me.sellalor.me;

import static org.bukkit.enchantments.Enchantment.DAMAGE_ALL;
import static org.bukkit.enchantments.Enchantment.PROTECTION_ENVIRONMENTAL;
import static org.bukkit.entity.EntityType.*;
import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.inventory.EntityEquipment;
import org.bukkit.inventory.ItemStack;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import standin.StandInServer;

/** Enables the plug-in as the stand-in server does and fires spawns through its plug-in manager. */
public class MainTest {
	/**
	 * Mob types the bundled config is expected to arm; CREEPER is the control that stays bare.
	 */
	private static final EntityType[] ARMED = {ZOMBIE, SKELETON, PIG_ZOMBIE};

	@Rule
	public TemporaryFolder plugins = new TemporaryFolder();

	/** Writes config.yml into the data folder first, unless it is null; returns the saved one. */
	private String enable(String config) throws Exception {
		// The folder name has to match the name in plugin.yml, because StandInServer sets the data
		// folder to pluginsFolder/name.
		File file = new File(plugins.getRoot(), "ArmoredMobs/config.yml");
		if (config != null) {
			file.getParentFile().mkdirs();
			// Written before enabling, so the read-back at the end shows whether the plug-in kept
			// an existing file.
			Files.write(file.toPath(), config.getBytes());
		}
		// The StandInServer constructor installs a fresh PluginManager, so listeners from any
		// earlier enable stop receiving events.
		new StandInServer().enable(getClass().getClassLoader(), plugins.getRoot());
		// Throws if no config.yml exists after enabling.
		return new String(Files.readAllBytes(file.toPath()));
	}

	private static EntityEquipment spawn(EntityType type) {
		LivingEntity mob = new LivingEntity(type);
		// callEvent invokes handlers synchronously, so the equipment is already set when the next
		// line reads it.
		Bukkit.getPluginManager().callEvent(new CreatureSpawnEvent(mob));
		return mob.getEquipment();
	}

	private static void assertArmour(EntityEquipment e) {
		ItemStack[] pieces = {e.getHelmet(), e.getChestplate(), e.getLeggings(), e.getBoots()};
		String[] kinds = {"HELMET", "CHESTPLATE", "LEGGINGS", "BOOTS"};
		for (int i = 0; i < 4; i++) {
			// For example, IRON_CHESTPLATE matches the second pattern but IRON_HELMET does not.
			assertPiece(pieces[i], "(LEATHER|IRON|GOLD|DIAMOND)_" + kinds[i], PROTECTION_ENVIRONMENTAL);
		}
	}

	/** One of the materials, with the one enchantment absent or at level 1 or 2. */
	private static void assertPiece(ItemStack item, String materials, Enchantment enchantment) {
		assertTrue(item.getType().name(), item.getType().name().matches(materials));
		Integer level = item.getEnchantments().get(enchantment);
		// Rules out any other enchantment: the size must be 0 without the given one, and exactly 1
		// with it.
		assertEquals(level == null ? 0 : 1, item.getEnchantments().size());
		assertTrue(level == null || level == 1 || level == 2);
	}

	private static void assertBare(EntityEquipment e) {
		// Stub slots start as null, so a mob the listener never touched compares equal to five
		// nulls.
		assertArrayEquals(new ItemStack[5], new ItemStack[] {e.getHelmet(), e.getChestplate(), e.getLeggings(), e.getBoots(), e.getItemInMainHand()});
	}

	@Test
	public void enableSavesTheBundledConfig() throws Exception {
		// Reads the same classpath resource that saveResource copies.
		String bundled = new String(Files.readAllBytes(new File(getClass().getResource("/config.yml").toURI()).toPath()));
		assertEquals(bundled, enable(null));
	}

	@Test
	public void enableKeepsAnEditedConfigAndUsesItsFlags() throws Exception {
		// The zombie flag is false and the pigman key is missing: both leave that mob bare.
		String edited = "enable_zombie: false\nenable_skeleton: true\n";
		assertEquals(edited, enable(edited));
		assertBare(spawn(ZOMBIE));
		assertArmour(spawn(SKELETON));
		assertBare(spawn(PIG_ZOMBIE));
	}

	@Test
	public void armsSpawningZombiesSkeletonsAndPigmenAndNoOtherMob() throws Exception {
		enable(null);
		for (EntityType type : ARMED) {
			assertArmour(spawn(type));
		}
		assertBare(spawn(CREEPER));
	}

	@Test
	public void givesSomeMobsASwordOnlyUnderTheSwordFlag() throws Exception {
		String config = enable(null);
		// This only changes the config if the bundled text contains exactly "sword: true".
		enable(config.replace("sword: true", "sword: false"));
		for (EntityType type : ARMED) {
			for (int i = 0; i < 200; i++) {
				assertNull(spawn(type).getItemInMainHand());
			}
		}
		enable(config);
		for (EntityType type : ARMED) {
			int swords = 0;
			for (int i = 0; i < 200; i++) {
				EntityEquipment e = spawn(type);
				assertArmour(e);
				if (e.getItemInMainHand() != null) {
					assertPiece(e.getItemInMainHand(), "(IRON|GOLD|DIAMOND)_SWORD", DAMAGE_ALL);
					swords++;
				}
			}
			// The sword is random per spawn, so over 200 spawns some mobs must have one and some
			// must not.
			assertTrue(type + ": " + swords, swords > 0 && swords < 200);
		}
	}
}
