// Stand-in for the Bukkit API: there is no registry for it, so this holds only what the plug-in calls.
package org.bukkit;

import java.util.regex.Pattern;

public final class ChatColor {
	/** The code char followed by a colour or format code becomes the section sign and that code. */
	public static String translateAlternateColorCodes(char code, String text) {
		return text.replaceAll(Pattern.quote(String.valueOf(code)) + "(?=[0-9a-fk-orA-FK-OR])", "\u00a7");
	}
}
