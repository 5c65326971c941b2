/*
 * Lowers an online player's warning count by one, for senders with warnings.remove. It rewrites
 * the Warn1/Warn2 flags under the player's name in WarnConfig and saves them. A count of 2 becomes
 * 1 and a count of 1 becomes 0. A player at 0 only gets a refusal message, and their flags are
 * left as they are.
 */
package dev.meltetor.warnings;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class removewarning implements CommandExecutor {
		
		private main plugin;

		   public removewarning(main plugin) {
		      this.plugin = plugin;
		   }
		
		@Override
		public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
			if (cmd.getName().equalsIgnoreCase("removewarning")) {
				if (!sender.hasPermission("warnings.remove")) {
					sender.sendMessage(ChatColor.RED + "You do not have permission!");
					return true;
				}
				if (args.length < 1) {
					sender.sendMessage("Usage: /removewarning <player>"); 
					return true;
				}
				// The lookup needs the player to be online. Keys use t.getName(), the matched
				// player's name, rather than the raw argument.
				Player t = Bukkit.getPlayer(args[0]);
				if (t == null) {
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getPlugin().getConfig().getString("PlayerNotFound")));
					return true;
				}
				if (!(WarnConfig.getConfig().getBoolean(t.getName() + ".Warn1"))) {
					sender.sendMessage(ChatColor.RED + "Cannot remove warnings from a player who has none!" );
				}
				else if (WarnConfig.getConfig().getBoolean(t.getName() + ".Warn1") && !(WarnConfig.getConfig().getBoolean(t.getName() + ".Warn2")) ) {
					WarnConfig.getConfig().set(t.getName() + ".Warn1", false);
					WarnConfig.Saveconfig();
					sender.sendMessage(ChatColor.GRAY + "The name " + ChatColor.RED + t.getName() + ChatColor.GRAY + " has" + ChatColor.RED + " no " + ChatColor.GRAY + "warning");
				}
				else if (WarnConfig.getConfig().getBoolean(t.getName() + ".Warn1") && WarnConfig.getConfig().getBoolean(t.getName() + ".Warn2") && !(WarnConfig.getConfig().getBoolean(t.getName() + ".Warn3"))) {
					// Warn1 is already true in this branch, so only clearing Warn2 changes the
					// stored state, which leaves the count at 1.
					WarnConfig.getConfig().set(t.getName() + ".Warn1", true);
					WarnConfig.getConfig().set(t.getName() + ".Warn2", false);
					WarnConfig.Saveconfig();
					sender.sendMessage(ChatColor.GRAY + "The name " + ChatColor.RED + t.getName() + ChatColor.GRAY + " has" + ChatColor.RED + " 1 " + ChatColor.GRAY + "warnings");
				}
				
			}
		                
			return true;
	        
		}

}
