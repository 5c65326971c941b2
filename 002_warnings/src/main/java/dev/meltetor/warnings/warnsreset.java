/*
 * Sets an online player's warning count back to zero, for senders with warnings.reset. It writes
 * false to both Warn1 and Warn2 under the player's name and saves. This happens whatever the
 * current count is, so the flags are written even for a player who was never warned.
 */
package dev.meltetor.warnings;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class warnsreset implements CommandExecutor {
	
	private main plugin;

	   public warnsreset(main plugin) {
	      this.plugin = plugin;
	   }
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase("warnsreset")) {
			if (!sender.hasPermission("warnings.reset")) {
				sender.sendMessage(ChatColor.RED + "You do not have permission!");
				return true;
			}
			if (args.length < 1) {
				sender.sendMessage("Usage: /warnsreset <player>"); 
				return true;
			}
			
			Player t = Bukkit.getPlayer(args[0]);
			if (t == null) {
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getPlugin().getConfig().getString("PlayerNotFound")));
				return true;
			}
			// Warn3 is not written. The warn, warns and removewarning commands each treat a name
			// as unwarned whenever Warn1 is false, so clearing these two flags reads as zero
			// everywhere.
			WarnConfig.getConfig().set(t.getName() + ".Warn1", false);
			WarnConfig.getConfig().set(t.getName() + ".Warn2", false);
			WarnConfig.Saveconfig();
			sender.sendMessage(ChatColor.GRAY + "The name " + ChatColor.RED + t.getName() + " has now got no warnings!");
			
			
		}
	                
		return true;
        
	

	}
	



}
