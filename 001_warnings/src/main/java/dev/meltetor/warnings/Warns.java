/*
 * Answers the warns command with how many warnings an online player has. After the permission and
 * argument checks, it resolves the named player and reads boolean flags stored under that player's
 * name in the warnings config, then replies with zero, one or two warnings.
 */
package dev.meltetor.warnings;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Warns implements CommandExecutor{
	private main plugin;
	public Warns(main plugin) {
		this.plugin = plugin;
	}
	

	public boolean onCommand(CommandSender sender, Command cmd, String s, String[] args) {
		
		if(cmd.getName().equalsIgnoreCase("warns")) {
			if(!sender.hasPermission("warnings.check")) {
				sender.sendMessage(ChatColor.RED + "You do not have permission!");
				return true;
			}
			if(args.length < 1) {
				sender.sendMessage("Usage: /warns <player>");
				return true;
			}
			// Only online players resolve here, so an offline player's name gets the not-found
			// reply.
			Player t = Bukkit.getPlayer(args[0]);
			if(t == null) {
				sender.sendMessage(ChatColor.RED + "Player not found!");
				return true;
			}
			// Flags use keys such as name.Warn1. A missing key reads as false, so a player who was
			// never warned takes this branch.
			if(!WarnConfig.getConfig().getBoolean(t.getName() + ".Warn1") == true) {
				sender.sendMessage(ChatColor.GOLD + "The user has yet to be warned!");
			} else {
				if(WarnConfig.getConfig().getBoolean(t.getName() + ".Warn1") == true && !(WarnConfig.getConfig().getBoolean(t.getName() + ".Warn2") == true)) {
					sender.sendMessage(ChatColor.RED + t.getName() + ChatColor.GRAY + " has 1 Warning on his / her name.");
				} else if(WarnConfig.getConfig().getBoolean(t.getName() + ".Warn1") == true && WarnConfig.getConfig().getBoolean(t.getName() + ".Warn2") == true && !(WarnConfig.getConfig().getBoolean(t.getName() + ".Warn3") == true)) {
					sender.sendMessage(ChatColor.RED + t.getName() + ChatColor.GRAY + " has 2 Warnings on his / her name.");
				};
			}
		}
	// Returning true stops Bukkit from printing the command's usage text.
	return true;	
	}
}
