/*
 * Handles wversion: a sender holding warnings.versioncheck gets a fixed version line, and others
 * get the configured NoAccess text.
 */
package dev.meltetor.warnings;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class wversion implements CommandExecutor {

	private main plugin;

	public wversion(main plugin) {
		this.plugin = plugin;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		if (cmd.getName().equalsIgnoreCase("wversion")) {
			if (!sender.hasPermission("warnings.versioncheck")) {
				sender.sendMessage(main.getPlugin().getConfig().getString("NoAccess").replace('&', '§'));
				return true;
			}
			
			// The version text is written into the code with '§' colour codes, not read from
			// config.
			sender.sendMessage("§8[§6§lWarnings§8] §7You are currently running version §b§o4.1");
			
		}
		
		// Bukkit treats false as a failed command and shows the command's usage text, if one is
		// set.
		return false;
	}

}
