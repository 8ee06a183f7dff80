/*
 * Bukkit plugin entry point: on enable it recreates each world listed in the worlds file, applies
 * its stored PvP flag, loads both config files and registers the worldmanager command executor,
 * while on disable it reloads both configs.
 */
package me.telrotro.worldmanager;

import Commands.WorldManager;

import FileManager.WorldSettings;
import FileManager.WorldsFile;

import Generator.VoidGenerator;

import org.bukkit.Bukkit;
import org.bukkit.WorldCreator;
import org.bukkit.entity.Player;
import org.bukkit.generator.ChunkGenerator;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	static Main instance;
	public static String pref = "§8[§6World§cManager§8] ";
	
	public void onEnable() {
		instance = this;
		loadWorlds();	
		WorldSettings.loadConfig();
		WorldsFile.loadConfig();
		getCommand("worldmanager").setExecutor(new WorldManager());
	}
	
	public void onDisable() {
		WorldsFile.reloadConfig();
		WorldSettings.reloadConfig();
	}
	
	public static Main getInstance() {
		return instance;
	}
	
	
	public static void loadWorlds() {
		// Worlds are stored as indexed keys World.0 to World.(Count-1); an absent Count reads as
		// 0, so no world is loaded.
		for (int i = 0; i < WorldsFile.cfg.getInt("Count"); i++) {
			WorldCreator wc = new WorldCreator(WorldsFile.cfg.getString("World." + i));
			Bukkit.getServer().createWorld(wc);
			// PvP comes from the settings file under World.<name>.settings.pvp.
			boolean pvp = (boolean) WorldSettings.cfg.get("World." + WorldsFile.cfg.getString("World." + i) + ".settings.pvp");
			Bukkit.getWorld(WorldsFile.cfg.getString("World." + i)).setPVP(pvp);
		}
	}
	
	public ChunkGenerator getVoidWorldGenerator(String worldName, String id) {          
		return new VoidGenerator(this);
	}
    
    /**
     * Sends the message to every online player when any are online, otherwise only to the console.
     */
    public static void debugPlugin(String debug) {
    	if (Bukkit.getOnlinePlayers() != null && !Bukkit.getOnlinePlayers().isEmpty()) {
        	for (Player player : Bukkit.getOnlinePlayers()) {
        		player.sendMessage(debug);
        	}
        } else {
        	Bukkit.getConsoleSender().sendMessage(debug);
        }
    }
}
