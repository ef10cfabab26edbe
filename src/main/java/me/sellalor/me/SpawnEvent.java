/*
 * Dresses zombies, skeletons and zombie pigmen in random armor as they spawn, with each mob type
 * switched on by its own boolean in the plugin's loaded config. The spawn handler calls one
 * builder per armor slot. Each builder makes a fresh Random, draws a tier roll from 0 to 99 and an
 * enchant roll from 0 to 9, and returns a new stack. A second config flag per mob type also allows
 * a sword, which is handed out on three rolls in ten.
 */
package me.sellalor.me;

import java.util.Random;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.EntityType;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.inventory.ItemStack;

public class SpawnEvent implements Listener
{
	/**
	 * Kept so the handler can read plugin.config, which Main fills in onEnable before it builds
	 * this listener.
	 */
	Main plugin;
	public SpawnEvent(Main plugin)
	{
		this.plugin = plugin;
	}
	
	/**
	 * Bukkit calls this for every creature spawn; entity types other than the three checked here
	 * pass through untouched.
	 */
	@EventHandler
	public void spawn(CreatureSpawnEvent e)
	{
		
		EntityType en = e.getEntityType();
		// getBoolean gives false for a missing key, so a config without this flag leaves zombies
		// unequipped.
		if(en.equals(EntityType.ZOMBIE) && plugin.config.getBoolean("enable_zombie")){
			// Each slot gets its own builder call, so pieces vary independently in material and
			// enchantment, for example a leather helmet with diamond boots.
			e.getEntity().getEquipment().setHelmet(helmet());
			e.getEntity().getEquipment().setChestplate(chestplate());
			e.getEntity().getEquipment().setLeggings(leggings());
			e.getEntity().getEquipment().setBoots(boots());
			
			Random rdm = new Random();
			// w is 0 to 9, so w >= 7 matches 7, 8 and 9, a 3 in 10 chance.
			Integer w = rdm.nextInt(10);
			// The sword flag is checked only inside the armor branch, so a sword needs both the
			// mob flag and this flag.
			if(plugin.config.getBoolean("enable_zombie_sword") && w >= 7){
				e.getEntity().getEquipment().setItemInMainHand(weapon());
			}
		}
			
		// These are separate ifs rather than else-if, but an entity has one type, so at most one
		// branch runs.
		if(en.equals(EntityType.SKELETON) && plugin.config.getBoolean("enable_skeleton")){
			e.getEntity().getEquipment().setHelmet(helmet());
			e.getEntity().getEquipment().setChestplate(chestplate());
			e.getEntity().getEquipment().setLeggings(leggings());
			e.getEntity().getEquipment().setBoots(boots());
			
			Random rdm = new Random();
			Integer w = rdm.nextInt(10);
			if(plugin.config.getBoolean("enable_skeleton_sword") && w >= 7){
				e.getEntity().getEquipment().setItemInMainHand(weapon());
			}
		}
		
		// Same armor and sword rules as zombies, switched by the pigman keys.
		if(en.equals(EntityType.PIG_ZOMBIE) && plugin.config.getBoolean("enable_pigman")){
			e.getEntity().getEquipment().setHelmet(helmet());
			e.getEntity().getEquipment().setChestplate(chestplate());
			e.getEntity().getEquipment().setLeggings(leggings());
			e.getEntity().getEquipment().setBoots(boots());
			
			Random rdm = new Random();
			Integer w = rdm.nextInt(10);
			if(plugin.config.getBoolean("enable_pigman_sword") && w >= 7){
				e.getEntity().getEquipment().setItemInMainHand(weapon());
			}
		}
			
	}

	/**
	 * Tier by i: 0 to 30 gives leather (31 in 100), 31 to 50 iron (20), 51 to 85 gold (35), 86 to
	 * 99 diamond (14).
	 */
	public ItemStack helmet(){
		
		//helmet
		ItemStack helmet = null; 
		Random rdm = new Random();
		
		Integer i = rdm.nextInt(100);
		// Drawn separately from the tier roll: 9 gives Protection level 2 (1 in 10), 4 to 8 level
		// 1 (5 in 10), 0 to 3 no enchantment.
		Integer enchant = rdm.nextInt(10);
			// The tier ranges do not overlap and together cover every value nextInt(100) returns,
			// so exactly one branch sets helmet.
			if(i <= 30){
				helmet = new ItemStack(Material.LEATHER_HELMET);
				if(enchant >= 9){
					helmet.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL,2);
				}
					
				if(enchant > 3 && enchant < 9){
					helmet.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL,1);
				}
			}
			
			if(i > 30 && i <= 50){
				helmet = new ItemStack(Material.IRON_HELMET);
				if(enchant >= 9){
					helmet.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL,2);
				}
					
				if(enchant > 3 && enchant < 9){
					helmet.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL,1);
				}
			}
			
			if(i > 50 && i <= 85){
				helmet = new ItemStack(Material.GOLD_HELMET);
				if(enchant >= 9){
					helmet.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL,2);
				}
					
				if(enchant > 3 && enchant < 9){
					helmet.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL,1);
				}
			}
			if(i > 85 && i <= 100){
				helmet = new ItemStack(Material.DIAMOND_HELMET);
				if(enchant >= 9){
					helmet.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL,2);
				}
					
				if(enchant > 3 && enchant < 9){
					helmet.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL,1);
				}
			}
		
		return helmet;
	}
	
	/**
	 * Sword tier by i: 0 to 40 gives iron (41 in 100), 41 to 65 gold (25), 66 to 99 diamond (34).
	 * The enchant roll adds Sharpness with the same 1, 5 and 4 in 10 split used for armor
	 * Protection.
	 */
	public ItemStack weapon(){
		
		//weapons
		ItemStack weapon = null; 
		Random rdm = new Random();
		
		Integer i = rdm.nextInt(100);
		Integer enchant = rdm.nextInt(10);
			
			// The three ranges cover 0 to 99 without overlap, so weapon is always replaced before
			// it is returned.
			if(i <= 40){
				weapon = new ItemStack(Material.IRON_SWORD);
				if(enchant >= 9){
					weapon.addEnchantment(Enchantment.DAMAGE_ALL,2);
				}
					
				if(enchant > 3 && enchant < 9){
					weapon.addEnchantment(Enchantment.DAMAGE_ALL,1);
				}
			}
			
			if(i > 40 && i <= 65){
				weapon = new ItemStack(Material.GOLD_SWORD);
				if(enchant >= 9){
					weapon.addEnchantment(Enchantment.DAMAGE_ALL,2);
				}
					
				if(enchant > 3 && enchant < 9){
					weapon.addEnchantment(Enchantment.DAMAGE_ALL,1);
				}
			}
			if(i > 65 && i <= 100){
				weapon = new ItemStack(Material.DIAMOND_SWORD);
				if(enchant >= 9){
					weapon.addEnchantment(Enchantment.DAMAGE_ALL,2);
				}
					
				if(enchant > 3 && enchant < 9){
					weapon.addEnchantment(Enchantment.DAMAGE_ALL,1);
				}
			}	
		return weapon;
	}
	
	/**
	 * Same tier and enchant odds as helmet(), giving a chestplate of the chosen material.
	 */
	public ItemStack chestplate(){
		
		//chestplate
		ItemStack chestplate = null; 
		Random rdm = new Random();
		
		Integer i = rdm.nextInt(100);
		Integer enchant = rdm.nextInt(10);
			if(i <= 30){
				chestplate = new ItemStack(Material.LEATHER_CHESTPLATE);
				if(enchant >= 9){
					chestplate.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL,2);
				}
					
				if(enchant > 3 && enchant < 9){
					chestplate.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL,1);
				}
			}
			
			if(i > 30 && i <= 50){
				chestplate = new ItemStack(Material.IRON_CHESTPLATE);
				if(enchant >= 9){
					chestplate.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL,2);
				}
					
				if(enchant > 3 && enchant < 9){
					chestplate.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL,1);
				}
			}
			if(i > 50 && i <= 85){
				chestplate = new ItemStack(Material.GOLD_CHESTPLATE);
				if(enchant >= 9){
					chestplate.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL,2);
				}
					
				if(enchant > 3 && enchant < 9){
					chestplate.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL,1);
				}
			}
			if(i > 85 && i <= 100){
				chestplate = new ItemStack(Material.DIAMOND_CHESTPLATE);
				if(enchant >= 9){
					chestplate.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL,2);
				}
					
				if(enchant > 3 && enchant < 9){
					chestplate.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL,1);
				}
			}
		
		return chestplate;
	}
	
	
	/**
	 * Same tier and enchant odds as helmet(), giving leggings of the chosen material.
	 */
	public ItemStack leggings(){
		
		//leggings
		ItemStack leggings = null; 
		Random rdm = new Random();
		
		Integer i = rdm.nextInt(100);
		Integer enchant = rdm.nextInt(10);
			if(i <= 30){
				leggings = new ItemStack(Material.LEATHER_LEGGINGS);
				if(enchant >= 9){
					leggings.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL,2);
				}
					
				if(enchant > 3 && enchant < 9){
					leggings.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL,1);
				}
			}
			
			if(i > 30 && i <= 50){
				leggings = new ItemStack(Material.IRON_LEGGINGS);
				if(enchant >= 9){
					leggings.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL,2);
				}
					
				if(enchant > 3 && enchant < 9){
					leggings.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL,1);
				}
			}
			
			if(i > 50 && i <= 85){
				leggings = new ItemStack(Material.GOLD_LEGGINGS);
				if(enchant >= 9){
					leggings.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL,2);
				}
					
				if(enchant > 3 && enchant < 9){
					leggings.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL,1);
				}
			}
			
			if(i > 85 && i <= 100){
				leggings = new ItemStack(Material.DIAMOND_LEGGINGS);
				if(enchant >= 9){
					leggings.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL,2);
				}
					
				if(enchant > 3 && enchant < 9){
					leggings.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL,1);
				}
			}
		
		return leggings;
	}
	
	/**
	 * Same tier and enchant odds as helmet(), giving boots of the chosen material.
	 */
	public ItemStack boots(){
		
		//boots
		ItemStack boots = null; 
		Random rdm = new Random();
		
		Integer i = rdm.nextInt(100);
		Integer enchant = rdm.nextInt(10);
		
			// For example, i = 40 and enchant = 9 skip this branch and give iron boots with
			// Protection level 2.
			if(i <= 30){
				boots = new ItemStack(Material.LEATHER_BOOTS);
				if(enchant >= 9){
					boots.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL,2);
				}
					
				if(enchant > 3 && enchant < 9){
					boots.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL,1);
				}
			}
			
			if(i > 30 && i <= 50){
				boots = new ItemStack(Material.IRON_BOOTS);
				if(enchant >= 9){
					boots.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL,2);
				}
					
				if(enchant > 3 && enchant < 9){
					boots.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL,1);
				}
			}
			
			if(i > 50 && i <= 85){
				boots = new ItemStack(Material.GOLD_BOOTS);
				if(enchant >= 9){
					boots.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL,2);
				}
					
				if(enchant > 3 && enchant < 9){
					boots.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL,1);
				}
			}
			if(i > 85 && i <= 100){
				boots = new ItemStack(Material.DIAMOND_BOOTS);
				if(enchant >= 9){
					boots.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL,2);
				}
					
				if(enchant > 3 && enchant < 9){
					boots.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL,1);
				}
			}
		
		// A new stack is built on every call, so no two mobs share an ItemStack instance.
		return boots;
	}
	
	


}
