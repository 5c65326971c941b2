/*
 * Bukkit plugin entry point that writes the default config on enable and binds the warn and
 * reloadwarnings commands to executors given this plugin, plus static helpers for
 * permission-filtered broadcasts and plugin lookup.
 */
package dev.meltetor.warnings;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin {
	public void onEnable() {
		try {
			saveDefaultConfig();
			getCommand("warn").setExecutor(new Warnings(this));
			getCommand("reloadwarnings").setExecutor(new reload(this));
		} catch(NullPointerException e) {} // getCommand returns null for commands not declared in plugin.yml
	}
	
	/**
	 * Only online players holding warnings.show receive the message.
	 */
	public static void sendmsg(String s) {
		for(Player p : Bukkit.getServer().getOnlinePlayers()) {
			if(p.hasPermission("warnings.show")) {
				p.sendMessage(s);
			}
		}
	}
	
	public static Plugin getPlugin() {
		// Looked up by the name "Warnings"; returns null if no plugin of that name is loaded.
		return Bukkit.getPluginManager().getPlugin("Warnings");
	}
	
}
