/*
 * Plugin entry point. On enable it starts an update check, writes the default config and binds the
 * warn, reloadwarnings and warns commands to their executors. A static helper sends a message to
 * the players allowed to see warnings.
 */
package dev.meltetor.warnings;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin {
	
	public void onEnable() {
		
		try {
		new Updater(this, 89251, this.getFile(), Updater.UpdateType.DEFAULT, true);
		
		saveDefaultConfig();
			getCommand("warn").setExecutor(new Warnings(this));
			getCommand("reloadwarnings").setExecutor(new reload(this));
			getCommand("warns").setExecutor(new Warns(this));
				
				
		} catch(NullPointerException npe) {
			// a command missing from plugin.yml is silently ignored
		}
	}

	/**
	 * Sends the message only to online players who hold warnings.show.
	 */
	public static void sendmsg(String message) {
		
		for(Player p : Bukkit.getServer().getOnlinePlayers()) {
			if(p.hasPermission("warnings.show")) {
				p.sendMessage(message);
			
			}
		}
	
	}
	
	public static Plugin getPlugin() {
		
		// Looks the plugin up by the name Warnings and gives null if no plugin by that name is
		// loaded.
		return Bukkit.getPluginManager().getPlugin("Warnings");
	
	}
}
