/*
 * Checks that the plugin enables with its config and three commands, then types /warns and /warn
 * at the console and compares what is printed.
 */
package dev.meltetor.warnings;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import standin.PluginTest;

/** Runs 001, with its own Warns, in the stand-in server. */
public class WarnsTest extends PluginTest {
	@Test
	public void enablesWithConfigAndEveryCommand() {
		assertEnabled("warn", "reloadwarnings", "warns");
	}

	@Test
	public void commandsRun() {
		// Steve is offline until the join line, so the first lookup fails.
		assertEquals("[CONSOLE] Player not found!\n[CONSOLE] The user has yet to be warned!\n",
				run("/warns Steve", "join Steve", "/warns Steve"));
		run("/warn Steve spam");
		assertEquals("[CONSOLE] Steve has 1 Warning on his / her name.\n[CONSOLE] Config reloaded!\n",
				run("/warns Steve", "/reloadwarnings"));
	}
}
