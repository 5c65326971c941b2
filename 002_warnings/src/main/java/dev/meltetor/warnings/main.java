/*
 * Plugin entry point: on enable it creates the Updater, writes the default config.yml if absent,
 * and binds five commands to their executors. It also provides the static broadcast and
 * plugin-lookup helpers that the executors call.
 */
package dev.meltetor.warnings;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin {
    @Override
    public void onEnable() {
        // A NullPointerException, such as getCommand returning null for a command not declared in
        // plugin.yml, skips every registration after it.
        try {
        new Updater(this, 89251, this.getFile(), Updater.UpdateType.DEFAULT, true);
        saveDefaultConfig();
	    getCommand("warn").setExecutor(new Warnings(this));
	    getCommand("reloadwarnings").setExecutor(new reload(this));
		getCommand("warns").setExecutor(new Warns(this));
		getCommand("warnsreset").setExecutor(new warnsreset(this));
		getCommand("removewarning").setExecutor(new removewarning(this));
        }
        catch (NullPointerException e) {
        	
        }
    }
            /**
             * Sends an already formatted line to each online player holding warnings.show; the
             * console is not among the recipients.
             */
            public static void sendmsg(String s) {
            	for (Player p : Bukkit.getServer().getOnlinePlayers()) {
            		if (p.hasPermission("warnings.show")) { p.sendMessage(s); }
            	}
            }
          public static Plugin getPlugin(){
              return Bukkit.getPluginManager().getPlugin("Warnings");
          }     

  
}
