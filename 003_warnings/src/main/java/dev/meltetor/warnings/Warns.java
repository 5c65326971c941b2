/*
 * Handles the warns command: it checks the sender's permission and argument, looks up an online
 * player by the given name, and reports how many warnings they hold. The count comes from boolean
 * flags in WarnConfig keyed by the player's name, read as a chain: each count needs every lower
 * flag set.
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

		final Player t;

		if (cmd.getName().equalsIgnoreCase("warns")) {

			if (!sender.hasPermission("warnings.check")) {
				// Config text uses '&' for colour codes, so each '&' becomes '§' before sending.
				sender.sendMessage(main.getPlugin().getConfig().getString("NoAccess").replace('&', '§'));
				return true;
			}
			if (args.length < 1) {
				sender.sendMessage("Usage: /warns <player>");
				return true;
			}
			// Bukkit.getPlayer matches online players only, so an offline name gives null.
			t = Bukkit.getPlayer(args[0]);
			if (t == null) {
				sender.sendMessage(main.getPlugin().getConfig().getString("PlayerNotFound").replace('&', '§'));
				return true;
			}
			// A missing key reads as false, so an unknown player has no warnings. For example,
			// Warn1 true and Warn2 false means 1 warning.
			if (!WarnConfig.getConfig().getBoolean(t.getName() + ".Warn1")) {
				sender.sendMessage(ChatColor.GRAY + "The name " + ChatColor.RED + t.getName() + ChatColor.GRAY
						+ " has" + ChatColor.RED + " no " + ChatColor.GRAY + "warnings");
			} else if ((WarnConfig.getConfig().getBoolean(t.getName() + ".Warn1"))
					&& !(WarnConfig.getConfig().getBoolean(t.getName() + ".Warn2"))) {
				sender.sendMessage(ChatColor.GRAY + "The name " + ChatColor.RED + t.getName() + ChatColor.GRAY
						+ " has" + ChatColor.RED + " 1 " + ChatColor.GRAY + "warning");
			} else if ((WarnConfig.getConfig().getBoolean(t.getName() + ".Warn1"))
					&& (WarnConfig.getConfig().getBoolean(t.getName() + ".Warn2"))
					&& !(WarnConfig.getConfig().getBoolean(t.getName() + ".Warn3"))) {
				sender.sendMessage(ChatColor.GRAY + "The name " + ChatColor.RED + t.getName() + ChatColor.GRAY
						+ " has" + ChatColor.RED + " 2 " + ChatColor.GRAY + "warnings");
			}
		}

		return true;
	}

}
