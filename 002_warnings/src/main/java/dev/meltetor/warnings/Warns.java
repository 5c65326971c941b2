/*
 * Reports how many warnings an online player has, for senders with warnings.check. It reads the
 * same Warn1/Warn2 flags that the warn command writes under the player's name, and every path
 * returns true.
 */
package dev.meltetor.warnings;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Warns implements CommandExecutor {

private main plugin;


	   public Warns(main plugin) {
	      this.plugin = plugin;
	   }
			
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase("warns")) {
			if (!sender.hasPermission("warnings.check")) {
				sender.sendMessage(ChatColor.RED + "You do not have permission!");
				return true;
			}
			if (args.length < 1) {
				sender.sendMessage("Usage: /warns <player>"); 
				return true;
			}
			// Only online players can be looked up; for an offline name this returns null even if
			// flags are stored for that name.
			Player t = Bukkit.getPlayer(args[0]);
			if (t == null) {
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getPlugin().getConfig().getString("PlayerNotFound")));
				return true;
			}
			// Warn1 alone decides the zero case, so a name with only Warn2 set still reads as
			// having no warnings. When all three flags are true, no branch matches and nothing is
			// sent.
			if (!(WarnConfig.getConfig().getBoolean(t.getName() + ".Warn1"))) {
				sender.sendMessage(ChatColor.GRAY + "The name " + ChatColor.RED + t.getName() + ChatColor.GRAY + " has" + ChatColor.RED + " no " + ChatColor.GRAY + "warnings");
			}
			else if (WarnConfig.getConfig().getBoolean(t.getName() + ".Warn1") && !(WarnConfig.getConfig().getBoolean(t.getName() + ".Warn2")) ) {
				sender.sendMessage(ChatColor.GRAY + "The name " + ChatColor.RED + t.getName() + ChatColor.GRAY + " has" + ChatColor.RED + " 1 " + ChatColor.GRAY + "warning");
			}
			else if (WarnConfig.getConfig().getBoolean(t.getName() + ".Warn1") && WarnConfig.getConfig().getBoolean(t.getName() + ".Warn2") && !(WarnConfig.getConfig().getBoolean(t.getName() + ".Warn3"))) {
				sender.sendMessage(ChatColor.GRAY + "The name " + ChatColor.RED + t.getName() + ChatColor.GRAY + " has" + ChatColor.RED + " 2 " + ChatColor.GRAY + "warnings");
			}
			
		}
	                
		return true;
        
	}
	
}
