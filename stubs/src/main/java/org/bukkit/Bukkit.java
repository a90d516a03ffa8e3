// A stand-in for the server.
package org.bukkit;

import java.io.*;
import java.util.*;
import java.util.logging.Logger;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;

public final class Bukkit {

    private static final PluginManager pluginManager = new PluginManager();
    private static final Set<String> operators = new HashSet<>();

    public static PluginManager getPluginManager() { return pluginManager; }
    public static Logger getLogger() { return Logger.getLogger("Server"); }

    public static void main(String[] args) throws Exception {
        start(new File("plugins").listFiles((dir, name) -> name.endsWith(".jar")));
        new BufferedReader(new InputStreamReader(System.in)).lines().forEach(Bukkit::run);
        pluginManager.getPlugins().forEach(pluginManager::disablePlugin);
    }

    public static void start(File... plugins) throws Exception {
        for (File plugin : plugins) {
            pluginManager.loadPlugin(plugin);
        }
        pluginManager.getPlugins().forEach(pluginManager::enablePlugin);
    }

    // "op NAME"; "NAME: /command args" runs as player NAME, else as the console.
    public static void run(String line) {
        if (line.startsWith("op ")) {
            operators.add(line.substring(3));
            return;
        }
        String[] parts = line.split(": /", 2);
        CommandSender sender = parts.length == 1 ? System.out::println : new Player() {
            public void sendMessage(String message) { System.out.println("[" + parts[0] + "] " + message); }

            // Ignores the permission asked and grants it only to names given with op, where Bukkit
            // checks each permission.
            public boolean hasPermission(String permission) { return operators.contains(parts[0]); }
        };
        String[] words = parts[parts.length - 1].split(" ");
        for (Plugin plugin : pluginManager.getPlugins()) {
            Command command = ((JavaPlugin) plugin).getCommand(words[0]);
            if (command != null && pluginManager.isPluginEnabled(plugin)) {
                // The result is dropped, so false shows no usage message as Bukkit would.
                command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
                return;
            }
        }
        sender.sendMessage("Unknown command");
    }
}
