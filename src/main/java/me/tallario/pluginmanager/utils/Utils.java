package me.tallario.pluginmanager.utils;

import org.bukkit.ChatColor;

/**
 * @Documentation
 * > This class holds various util methods I might want to use in my plugin
 */

public class Utils {

    /**
     * Turns '&' colour codes into chat colours, so "&aHi" shows "Hi" in green.
     */
    public static String translate(String str) {
        return ChatColor.translateAlternateColorCodes('&', str);
    }
}
