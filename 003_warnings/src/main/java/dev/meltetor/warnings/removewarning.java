/*
 * Handles removewarning: after permission, argument and online-player checks, it lowers a player's
 * warning count by one. It clears the highest set flag among Warn1 and Warn2 in WarnConfig, calls
 * Saveconfig and reports the new count. It reads the flags as a chain, the same way the warns
 * command counts them.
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

		final Player t;

		if (cmd.getName().equalsIgnoreCase("removewarning")) {

			if (!sender.hasPermission("warnings.remove")) {
				sender.sendMessage(main.getPlugin().getConfig().getString("NoAccess").replace('&', '§'));
				return true;
			}
			if (args.length < 1) {
				sender.sendMessage("Usage: /removewarning <player>");
				return true;
			}
			t = Bukkit.getPlayer(args[0]);
			if (t == null) {
				sender.sendMessage(main.getPlugin().getConfig().getString("PlayerNotFound").replace('&', '§'));
				return true;
			}
			
			// With no Warn1 the player has nothing to remove, so only the configured
			// Warnings.cannotremove text is sent and nothing is written.
			if (!WarnConfig.getConfig().getBoolean(t.getName() + ".Warn1")) {
				sender.sendMessage(main.getPlugin().getConfig().getString("Warnings.cannotremove").replace('&', '§'));
				} else if ((WarnConfig.getConfig().getBoolean(t.getName() + ".Warn1"))
						&& !(WarnConfig.getConfig().getBoolean(t.getName() + ".Warn2"))) {
				
				// With exactly one warning, clearing Warn1 brings the count to zero.
				WarnConfig.getConfig().set(t.getName() + ".Warn1", false);
				WarnConfig.Saveconfig();
				sender.sendMessage(ChatColor.GRAY + "The name " + ChatColor.RED + t.getName() + ChatColor.GRAY
						+ " now has" + ChatColor.RED + " no " + ChatColor.GRAY + "warnings");
			} else if ((WarnConfig.getConfig().getBoolean(t.getName() + ".Warn1"))
					&& (WarnConfig.getConfig().getBoolean(t.getName() + ".Warn2"))
					&& !(WarnConfig.getConfig().getBoolean(t.getName() + ".Warn3"))) {
				
				// With two warnings (Warn1 and Warn2 true, Warn3 false), Warn1 is rewritten as
				// true and Warn2 is cleared, so warns then reports 1.
				WarnConfig.getConfig().set(t.getName() + ".Warn1", true);
				WarnConfig.getConfig().set(t.getName() + ".Warn2", false);
				WarnConfig.Saveconfig();
				sender.sendMessage(ChatColor.GRAY + "The name " + ChatColor.RED + t.getName() + ChatColor.GRAY
						+ " now has" + ChatColor.RED + " 1 " + ChatColor.GRAY + "warning");
			}
		}

		return true;
	}

}
