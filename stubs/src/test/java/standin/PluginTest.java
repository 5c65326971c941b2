package standin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Before;

/**
 * Base of the parts' tests: runs the part from its target/classes in the stand-in server, with an
 * empty data folder in target/Warnings.
 */
public abstract class PluginTest {
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private StandInServer server;

	@Before
	public void start() throws Exception {
		File[] data = new File("target/Warnings").listFiles();
		for (int i = 0; data != null && i < data.length; i++) {
			data[i].delete();
		}
		restart();
	}

	/** Starts the server again on the same data folder. */
	protected void restart() throws Exception {
		server = new StandInServer(new File("target/classes"), new PrintStream(out, true));
	}

	/** Takes the lines as console input and returns what they print. */
	protected String run(String... lines) {
		out.reset();
		for (String line : lines) {
			server.line(line);
		}
		return out.toString();
	}

	/** config.yml was copied into the data folder, and the declared commands are these and have executors. */
	protected void assertEnabled(String... commands) {
		assertTrue(new File("target/Warnings/config.yml").isFile());
		JavaPlugin plugin = (JavaPlugin) Bukkit.getPluginManager().getPlugin("Warnings");
		assertEquals(Set.of(commands), plugin.getDescription().getCommands().keySet());
		for (String name : commands) {
			assertNotNull(name, plugin.getCommand(name).getExecutor());
		}
	}
}
