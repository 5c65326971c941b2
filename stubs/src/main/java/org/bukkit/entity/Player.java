// Stand-in for the Bukkit API, which no registry here serves: only the members that are called.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public interface Player extends CommandSender {
	void kickPlayer(String message);
}
