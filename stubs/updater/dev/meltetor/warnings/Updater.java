// Stand-in for the third-party updater that plugins copy in to ask the plugin site's files API for
// newer releases. The API is the system property updater.url.
package dev.meltetor.warnings;

import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class Updater {

	public enum UpdateType {
		/** Downloads a newer release into the server's update folder. */
		DEFAULT,
		/** Only reports a newer release. */
		NO_DOWNLOAD
	}

	/**
	 * Looks up the project's newest file, the last one the API lists, and compares the last word of
	 * its name, less a leading v, with the plugin's version. Failures are logged, never thrown.
	 */
	public Updater(Plugin plugin, int id, File file, UpdateType type, boolean announce) {
		Logger logger = plugin.getLogger();
		try {
			String api = System.getProperty("updater.url", "https://servermods.forgesvc.net/servermods/files");
			JsonArray files;
			try (Reader in = new InputStreamReader(open(api + "?projectIds=" + id), StandardCharsets.UTF_8)) {
				files = JsonParser.parseReader(in).getAsJsonArray();
			}
			JsonObject latest = files.get(files.size() - 1).getAsJsonObject();
			String name = latest.get("name").getAsString();
			String version = name.substring(name.lastIndexOf(' ') + 1).replaceFirst("^[vV]", "");
			if (!isNewer(version, plugin.getDescription().getVersion())) {
				if (announce) {
					logger.info("No update found: " + name + " is the newest release.");
				}
			} else if (type == UpdateType.NO_DOWNLOAD) {
				if (announce) {
					logger.info("An update is available: " + name);
				}
			} else {
				File folder = Bukkit.getUpdateFolderFile();
				folder.mkdirs();
				try (InputStream in = open(latest.get("downloadUrl").getAsString())) {
					Files.copy(in, new File(folder, file.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
				}
				if (announce) {
					logger.info("Downloaded " + name + " into " + folder + "; it is installed at the next start.");
				}
			}
		} catch (Exception e) {
			logger.warning("The update check failed: " + e);
		}
	}

	private static InputStream open(String url) throws Exception {
		URLConnection connection = new URL(url).openConnection();
		connection.setConnectTimeout(5000);
		connection.setReadTimeout(5000);
		connection.setRequestProperty("User-Agent", "Warnings Updater");
		return connection.getInputStream();
	}

	/** Compares the versions number by number; a missing number counts as 0. */
	private static boolean isNewer(String release, String current) {
		String[] a = release.split("\\."), b = current.split("\\.");
		for (int i = 0; i < Math.max(a.length, b.length); i++) {
			int x = i < a.length ? Integer.parseInt(a[i]) : 0;
			int y = i < b.length ? Integer.parseInt(b[i]) : 0;
			if (x != y) {
				return x > y;
			}
		}
		return false;
	}
}
