/*
 * Walks one player through /warns, /warn, /removewarning, /warnsreset, /wversion and
 * /reloadwarnings, restarting the server in between to check that the counts read back from the
 * data folder match what was printed before.
 */
package dev.meltetor.warnings;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import standin.PluginTest;

/** Runs 003, with its own Warns, removewarning, warnsreset and wversion, in the stand-in server. */
public class CommandsTest extends PluginTest {
	@Test
	public void enablesWithConfigAndEveryCommand() {
		assertEnabled("warn", "reloadwarnings", "warns", "warnsreset", "removewarning", "wversion");
	}

	@Test
	public void commandsRun() throws Exception {
		assertEquals("[CONSOLE] Player not found!\n[CONSOLE] The name Steve has no warnings\n",
				run("/warns Steve", "join Steve", "/warns Steve"));
		// Two strikes, so one removal leaves one.
		run("/warn Steve spam", "/warn Steve caps");
		assertEquals("[CONSOLE] The name Steve has 2 warnings\n[CONSOLE] The name Steve now has 1 warning\n",
				run("/warns Steve", "/removewarning Steve"));
		// The restarted server has no one online, so Steve joins again before each check.
		restart();
		assertEquals("[CONSOLE] The name Steve now has no warnings\n"
				+ "[CONSOLE] Cannot remove warnings from a player who has none!\n",
				run("join Steve", "/removewarning Steve", "/removewarning Steve"));
		run("/warn Steve spam");
		assertEquals("[CONSOLE] The name Steve has now got no warnings!\n", run("/warnsreset Steve"));
		restart();
		assertEquals("[CONSOLE] The name Steve has no warnings\n", run("join Steve", "/warns Steve"));
		assertEquals("[CONSOLE] [Warnings] You are currently running version 4.1\n[CONSOLE] Config reloaded!\n",
				run("/wversion", "/reloadwarnings"));
		// Alex joins with no permissions, while the console holds them all.
		assertEquals("[Alex] You do not have permission!\n", run("join Alex", "Alex: /wversion"));
	}
}
