/*
 * Plugin entry point: on enable it starts the Updater, writes the default config if none exists,
 * and binds each command to its executor. Static helpers broadcast to permitted players and find
 * the plugin by its registered name.
 */
package dev.meltetor.warnings;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin {

	@Override
	public void onEnable() {
		// If a command is absent from the plugin description, getCommand returns null and the
		// catch stops the bindings after it.
		try {
			new Updater(this, 89251, getFile(), Updater.UpdateType.NO_DOWNLOAD, true);
			saveDefaultConfig();
			getCommand("warn").setExecutor(new Warnings(this));
			getCommand("reloadwarnings").setExecutor(new reload(this));
			getCommand("warns").setExecutor(new Warns(this));
			getCommand("warnsreset").setExecutor(new warnsreset(this));
			getCommand("removewarning").setExecutor(new removewarning(this));
			getCommand("wversion").setExecutor(new wversion(this));
		} catch (NullPointerException e) {
		}

	}

	public static void sendmsg(String message) {
		for (Player p : Bukkit.getServer().getOnlinePlayers()) {
			if (p.hasPermission("warnings.show")) {
				p.sendMessage(message);
			}
		}
	}

	public static Plugin getPlugin() {
		return Bukkit.getPluginManager().getPlugin("Warnings");
	}

}
