// Stand-in for a Bukkit server, which no registry here serves: it loads one plugin, enables it and
// takes console lines from standard input.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Input lines: "join NAME [PERMISSION ...]" brings a player online, "/COMMAND ARGS ..." is typed at
 * the console, which holds every permission, and "NAME: /COMMAND ARGS ..." by that online player.
 * Every message is printed as "[NAME] text", without colour codes.
 */
public class StandInServer implements Server, PluginManager {
	private final Map<String, Sender> players = new LinkedHashMap<>();
	private final Sender console = new Sender("CONSOLE", null);
	private final File updateFolder;
	private final PrintStream out;
	private final JavaPlugin plugin;

	/**
	 * Loads the plugin from a jar or a classes folder and enables it. Its data folder is the folder
	 * named after it, beside the jar, as plugins/Warnings sits beside the jar in plugins/.
	 */
	public StandInServer(File pluginFile, PrintStream out) throws Exception {
		this.out = out;
		File folder = pluginFile.getAbsoluteFile().getParentFile();
		updateFolder = new File(folder, "update");
		Bukkit.setServer(this);
		PluginLoader loader = new PluginLoader(pluginFile);
		PluginDescriptionFile description;
		try (InputStream in = loader.getResource("plugin.yml").openStream()) {
			description = new PluginDescriptionFile(in);
		}
		plugin = (JavaPlugin) loader.loadClass(description.getMain()).getDeclaredConstructor().newInstance();
		plugin.init(pluginFile, new File(folder, description.getName()), description);
		out.println("Enabling " + description.getName() + " v" + description.getVersion());
		plugin.onEnable();
	}

	public static void main(String[] args) throws Exception {
		if (args.length != 1) {
			System.err.println("Usage: java -jar stand-in-server.jar <plugin jar>");
			System.exit(2);
		}
		System.setProperty("java.util.logging.SimpleFormatter.format", "[%3$s] %4$s: %5$s%6$s%n");
		StandInServer server = new StandInServer(new File(args[0]), System.out);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			server.line(line);
		}
	}

	public void line(String line) {
		String[] words = line.trim().split("\\s+");
		String name = words[0].replaceFirst(":$", "").toLowerCase();
		if (words[0].equals("join") && words.length > 1) {
			players.put(words[1].toLowerCase(), new Sender(words[1], new HashSet<>(Arrays.asList(words).subList(2, words.length))));
		} else if (words[0].startsWith("/")) {
			dispatch(console, words);
		} else if (words.length > 1 && words[1].startsWith("/") && players.containsKey(name)) {
			dispatch(players.get(name), Arrays.copyOfRange(words, 1, words.length));
		} else if (!line.isBlank()) {
			out.println("Not understood, or the player is not online: " + line);
		}
	}

	/** Runs "/COMMAND ARGS ..." for the sender; what onCommand returns is ignored. */
	private void dispatch(CommandSender sender, String[] words) {
		String label = words[0].substring(1);
		PluginCommand command = plugin.getCommand(label);
		if (command == null || command.getExecutor() == null) {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
			return;
		}
		try {
			command.getExecutor().onCommand(sender, command, label, Arrays.copyOfRange(words, 1, words.length));
		} catch (RuntimeException e) {
			sender.sendMessage(ChatColor.RED + "An internal error occurred while attempting to perform this command");
			e.printStackTrace();
		}
	}

	@Override
	public Collection<? extends Player> getOnlinePlayers() {
		return List.copyOf(players.values());
	}

	@Override
	public Player getPlayer(String name) {
		return players.get(name.toLowerCase());
	}

	@Override
	public PluginManager getPluginManager() {
		return this;
	}

	@Override
	public Plugin getPlugin(String name) {
		return plugin.getDescription().getName().equals(name) ? plugin : null;
	}

	@Override
	public File getUpdateFolderFile() {
		return updateFolder;
	}

	private static String withoutColours(String text) {
		return text.replaceAll("\u00a7.", "");
	}

	/** The console, whose permissions are null and who holds every permission, or an online player. */
	private class Sender implements Player {
		private final String name;
		private final Set<String> permissions;

		Sender(String name, Set<String> permissions) {
			this.name = name;
			this.permissions = permissions;
		}

		@Override
		public void sendMessage(String message) {
			out.println("[" + name + "] " + withoutColours(message));
		}

		@Override
		public boolean hasPermission(String permission) {
			return permissions == null || permissions.contains(permission);
		}

		@Override
		public String getName() {
			return name;
		}

		@Override
		public void kickPlayer(String message) {
			players.remove(name.toLowerCase());
			out.println(name + " was kicked: " + withoutColours(message));
		}
	}

	/** Loads the plugin's own classes and resources before the server's, so each server gets its own copy. */
	private static class PluginLoader extends URLClassLoader {
		PluginLoader(File file) throws MalformedURLException {
			super(new URL[] {file.toURI().toURL()}, StandInServer.class.getClassLoader());
		}

		@Override
		protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
			synchronized (getClassLoadingLock(name)) {
				Class<?> loaded = findLoadedClass(name);
				if (loaded != null) {
					return loaded;
				}
				try {
					return findClass(name);
				} catch (ClassNotFoundException e) {
					return super.loadClass(name, resolve);
				}
			}
		}

		@Override
		public URL getResource(String name) {
			URL url = findResource(name);
			return url != null ? url : super.getResource(name);
		}
	}
}
