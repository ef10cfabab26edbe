// Stand-in for a Bukkit server, not the real thing: it enables one plug-in, spawns the mobs named
// after it and prints what each wears.
package standin;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Locale;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.inventory.EntityEquipment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer {

	/** A new server starts with no listeners. */
	public StandInServer() {
		Bukkit.setPluginManager(new PluginManager());
	}

	/** Reads plugin.yml, creates its main class with the data folder pluginsFolder/NAME and enables it. */
	public JavaPlugin enable(ClassLoader loader, File pluginsFolder) throws Exception {
		Map<?, ?> description;
		try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
			description = new Yaml().load(in);
		}
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.setDataFolder(new File(pluginsFolder, (String) description.get("name")));
		plugin.onEnable();
		return plugin;
	}

	/** Arguments: the plug-in jar, then mob type names such as zombie or pig_zombie. */
	public static void main(String[] args) throws Exception {
		ClassLoader loader = new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()}, StandInServer.class.getClassLoader());
		System.out.println("Enabled, data folder " + new StandInServer().enable(loader, new File("plugins")).getDataFolder());
		for (int i = 1; i < args.length; i++) {
			LivingEntity mob = new LivingEntity(EntityType.valueOf(args[i].toUpperCase(Locale.ROOT)));
			Bukkit.getPluginManager().callEvent(new CreatureSpawnEvent(mob));
			EntityEquipment e = mob.getEquipment();
			System.out.println(mob.getType() + ": helmet " + slot(e.getHelmet()) + ", chestplate " + slot(e.getChestplate())
					+ ", leggings " + slot(e.getLeggings()) + ", boots " + slot(e.getBoots()) + ", main hand " + slot(e.getItemInMainHand()));
		}
	}

	private static Object slot(ItemStack item) {
		return item == null ? "nothing" : item;
	}
}
