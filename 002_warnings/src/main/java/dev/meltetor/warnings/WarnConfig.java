package dev.meltetor.warnings;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

/**
 * The strikes store, warnings.yml in the plugin's data folder. It is loaded on first use and kept
 * in memory; Saveconfig writes it back.
 */
public class WarnConfig {

	private static File file;
	private static FileConfiguration config;

	public static FileConfiguration getConfig() {
		if (config == null) {
			file = new File(main.getPlugin().getDataFolder(), "warnings.yml");
			config = YamlConfiguration.loadConfiguration(file);
		}
		return config;
	}

	public static void Saveconfig() {
		try {
			getConfig().save(file);
		} catch (IOException e) {
			main.getPlugin().getLogger().warning("Could not save warnings.yml: " + e.getMessage());
		}
	}
}
