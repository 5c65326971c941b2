// Stand-in for the Bukkit API, which no registry here serves: only the members that are called.
package org.bukkit;

import java.util.regex.Pattern;

public enum ChatColor {
	RED('c'), GOLD('6'), GRAY('7');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}

	/** Turns altColorChar followed by a colour or format code into the section sign and that code. */
	public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
		return Pattern.compile(Pattern.quote(String.valueOf(altColorChar)) + "([0-9a-fk-or])", Pattern.CASE_INSENSITIVE)
				.matcher(textToTranslate).replaceAll(m -> "\u00a7" + m.group(1).toLowerCase());
	}
}
