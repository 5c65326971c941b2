// Stand-in for the Bukkit API, which no registry here serves: only the members that are called.
package org.bukkit;

import java.io.File;
import java.util.Collection;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public interface Server {
	Collection<? extends Player> getOnlinePlayers();

	/** The online player of that name, ignoring case, or null. */
	Player getPlayer(String name);

	PluginManager getPluginManager();

	/** Where a downloaded plugin jar waits to be swapped in at the next start. */
	File getUpdateFolderFile();
}
