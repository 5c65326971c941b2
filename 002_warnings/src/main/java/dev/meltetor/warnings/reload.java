/*
 * Reloads the plugin's config.yml for senders with warnings.reload; others get the NoAccess text.
 * The other commands read their message texts from that config on each use, so edits take effect
 * without a restart.
 */
package dev.meltetor.warnings;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class reload implements CommandExecutor {

private main plugin;
	   public reload(main plugin) {
	      this.plugin = plugin;
	   }
			
	@Override
	public boolean onCommand(CommandSender commandSender, Command command, String s, String[] args) {
		if(command.getLabel().equalsIgnoreCase("reloadwarnings")){
            if(commandSender.hasPermission("warnings.reload")) {
        		main.getPlugin().reloadConfig();
        		commandSender.sendMessage("Config reloaded!");
        	}
        else {
        	commandSender.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getPlugin().getConfig().getString("NoAccess")));
        }
    }
		// Every path returns false, including after a successful reload.
		return false;
	
	}
}
