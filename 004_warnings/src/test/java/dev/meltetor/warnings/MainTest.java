/*
 * Checks that the plugin enables with just /warn and /reloadwarnings, and that one console warning
 * prints a line to the console and one to Steve before the reload.
 */
package dev.meltetor.warnings;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import standin.PluginTest;

/** Runs 004, which has only /warn and /reloadwarnings, in the stand-in server. */
public class MainTest extends PluginTest {
	@Test
	public void enablesWithConfigAndEveryCommand() {
		assertEnabled("warn", "reloadwarnings");
	}

	@Test
	public void commandsRun() {
		assertEquals("[CONSOLE] You warned Steve for spam. Warnings: 1/3\n"
				+ "[Steve] You were warned by CONSOLE for spam. Warnings: 1/3\n"
				+ "[CONSOLE] Config reloaded!\n",
				run("join Steve", "/warn Steve spam", "/reloadwarnings"));
	}
}
