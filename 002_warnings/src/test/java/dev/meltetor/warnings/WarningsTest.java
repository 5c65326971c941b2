/*
 * Drives every command through the console and two players and compares the exact printed lines,
 * including their order. Each test starts from an empty data folder, and restart() builds a new
 * server on that same folder, so strikes written to warnings.yml survive it while online players
 * do not.
 */
package dev.meltetor.warnings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;

import standin.PluginTest;

/** Runs 002, whose code holds Warnings and reload, in the stand-in server. */
public class WarningsTest extends PluginTest {
	@Test
	public void enablesWithConfigAndEveryCommand() {
		assertEnabled("warn", "reloadwarnings", "warns", "warnsreset", "removewarning");
	}

	@Test
	public void thirdWarningKicksAndClearsTheStrikes() {
		// Alex joins with no permission and the expected output has no line for him, while Mod,
		// holding warnings.show, gets the notice.
		assertEquals("[CONSOLE] You warned Steve for spam in chat. Warnings: 1/3\n"
				+ "[Steve] You were warned by CONSOLE for spam in chat. Warnings: 1/3\n"
				+ "[Mod] Steve was warned by CONSOLE for spam in chat. Warnings: 1/3\n",
				run("join Steve", "join Mod warnings.show warnings.warn", "join Alex", "/warn Steve spam in chat"));
		assertEquals("[Mod] Steve was warned by Mod for caps. Warnings: 2/3\n"
				+ "[Mod] You warned Steve for caps. Warnings: 2/3\n"
				+ "[Steve] You were warned by Mod for caps. Warnings: 2/3\n",
				run("Mod: /warn Steve caps"));
		// The third strike kicks Steve, which also takes him off the online list.
		assertEquals("[Mod] Steve was warned by CONSOLE for spam. Warnings: 3/3\n"
				+ "[CONSOLE] You warned Steve for spam. Warnings: 3/3\n"
				+ "[Steve] You were warned by CONSOLE for spam. Warnings: 3/3\n"
				+ "Steve was kicked: You were kicked for your third warning!\n",
				run("/warn Steve spam"));
		// Steve must join again after the kick before /warns can find him.
		assertEquals("[CONSOLE] The name Steve has no warnings\n", run("join Steve", "/warns Steve"));
	}

	@Test
	public void warnAnswersUsagePermissionAndOfflineTarget() {
		assertEquals("[CONSOLE] Usage: /warn <player> <reason>\n", run("join Steve", "/warn Steve"));
		// Alex holds only warnings.show, without the warnings.warn that Mod was given.
		assertEquals("[Alex] You do not have permission!\n", run("join Alex warnings.show", "Alex: /warn Steve spam"));
		// Nobody never joined, so getPlayer returns null.
		assertEquals("[CONSOLE] Player not found!\n", run("/warn Nobody spam"));
	}

	@Test
	public void warnsCountsTheStrikes() {
		assertEquals("[CONSOLE] Player not found!\n[CONSOLE] The name Steve has no warnings\n",
				run("/warns Nobody", "join Steve", "/warns Steve"));
		run("/warn Steve spam");
		assertEquals("[CONSOLE] The name Steve has 1 warning\n", run("/warns Steve"));
		run("/warn Steve caps");
		assertEquals("[CONSOLE] The name Steve has 2 warnings\n", run("/warns Steve"));
	}

	@Test
	public void removewarningTakesOneStrikeOff() throws Exception {
		run("join Steve", "/warn Steve spam", "/warn Steve caps");
		assertEquals("[CONSOLE] Player not found!\n[CONSOLE] The name Steve has 1 warnings\n",
				run("/removewarning Nobody", "/removewarning Steve"));
		// The new server has no one online, so Steve rejoins, and his one remaining strike comes
		// back from warnings.yml.
		restart();
		assertEquals("[CONSOLE] The name Steve has no warning\n"
				+ "[CONSOLE] Cannot remove warnings from a player who has none!\n",
				run("join Steve", "/removewarning Steve", "/removewarning Steve"));
	}

	@Test
	public void warnsresetClearsEveryStrike() throws Exception {
		run("join Steve", "/warn Steve spam", "/warn Steve caps");
		assertEquals("[CONSOLE] Player not found!\n[CONSOLE] The name Steve has now got no warnings!\n",
				run("/warnsreset Nobody", "/warnsreset Steve"));
		restart();
		assertEquals("[CONSOLE] The name Steve has no warnings\n", run("join Steve", "/warns Steve"));
	}

	@Test
	public void reloadwarningsRereadsTheMessages() throws Exception {
		Path config = Path.of("target/Warnings/config.yml");
		// This config.yml is the copy made in the data folder at enable, and replaceFirst swaps
		// only the SuccessMsg line.
		Files.writeString(config, Files.readString(config).replaceFirst("SuccessMsg: .*", "SuccessMsg: '&7Warned {p}'"));
		assertEquals("[Alex] You do not have permission!\n", run("join Alex", "Alex: /reloadwarnings"));
		// Uses startsWith because more lines may follow the console's own.
		assertTrue(run("/reloadwarnings", "/warn Alex spam").startsWith("[CONSOLE] Config reloaded!\n[CONSOLE] Warned Alex\n"));
	}

	@Test
	public void warningsLastAcrossARestart() throws Exception {
		run("join Steve", "/warn Steve spam");
		// WarnConfig keeps warnings.yml in the data folder, which restart() leaves in place.
		restart();
		assertEquals("[CONSOLE] The name Steve has 1 warning\n", run("join Steve", "/warns Steve"));
	}
}
