/*
 * Handles warnsreset: after permission, argument and online-player checks, it sets the named
 * player's Warn1 and Warn2 flags to false in WarnConfig, calls Saveconfig and confirms to the
 * sender.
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

		final Player t;

		if (cmd.getName().equalsIgnoreCase("warnsreset")) {

			if (!sender.hasPermission("warnings.reset")) {
				sender.sendMessage(main.getPlugin().getConfig().getString("NoAccess").replace('&', '§'));
				return true;
			}
			if (args.length < 1) {
				sender.sendMessage("Usage: /warnsreset <player>");
				return true;
			}
			t = Bukkit.getPlayer(args[0]);
			if (t == null) {
				sender.sendMessage(main.getPlugin().getConfig().getString("PlayerNotFound").replace('&', '§'));
				return true;
			}

			// Warns and removewarning test Warn1 first, so once it is false both treat the player
			// as having no warnings.
			WarnConfig.getConfig().set(t.getName() + ".Warn1", false);
			WarnConfig.getConfig().set(t.getName() + ".Warn2", false);
			WarnConfig.Saveconfig();
			sender.sendMessage(
					ChatColor.GRAY + "The name " + ChatColor.RED + t.getName() + ChatColor.GRAY + " has now got no warnings!");
		}
		
		return true;
	}

}
