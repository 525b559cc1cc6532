// Stand-in for Bukkit's ChatColor.
package org.bukkit;

public enum ChatColor {
    ;

    public static String translateAlternateColorCodes(char code, String text) {
        // Keeps the code letter's case; Bukkit lowercases it.
        return text.replaceAll("(?i)\\Q" + code + "\\E(?=[0-9a-fk-orx])", "\u00a7");
    }
}
