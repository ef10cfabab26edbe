/*
 * Loads config.yml from the plugin data folder, first writing out the bundled copy if none exists,
 * and stores it in a shared field read by the spawn listener.
 */
package me.sellalor.me;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin{
	
	File configFile;
	FileConfiguration config;
	
	@Override
	public void onEnable(){
		//on enable
		saveResource("config.yml", false);
		configFile = new File(getDataFolder(), "config.yml");
		config = YamlConfiguration.loadConfiguration(configFile);
		
		// The listener is registered only after config is loaded, so spawn handling never sees a
		// null config.
		PluginManager pm = Bukkit.getPluginManager();
		pm.registerEvents(new SpawnEvent(this), this);
	}
	

}
