// Stand-in for the Bukkit API, which no registry here serves: only the members that are called.
package org.bukkit.plugin;

public interface PluginManager {
	/** The enabled plugin registered under that name, or null. */
	Plugin getPlugin(String name);
}
