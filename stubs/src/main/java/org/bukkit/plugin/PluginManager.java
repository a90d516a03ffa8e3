// A stand-in for the server.
package org.bukkit.plugin;

import java.io.File;
import java.net.*;
import java.util.*;

import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {

    private final Map<String, Plugin> plugins = new LinkedHashMap<>();
    private final Set<Plugin> enabled = new HashSet<>();

    public void loadPlugin(File file) throws Exception {
        URLClassLoader loader = new URLClassLoader(new URL[] {file.toURI().toURL()}, getClass().getClassLoader());
        PluginDescriptionFile description = new PluginDescriptionFile(loader.findResource("plugin.yml").openStream());
        JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.getMain()).getConstructor().newInstance();
        plugin.init(description);
        // Depend and softdepend are not checked and enabling follows load order, where Bukkit
        // sorts and requires dependencies.
        plugins.put(plugin.getName(), plugin);
    }

    public Plugin getPlugin(String name) { return plugins.get(name); }
    public Collection<Plugin> getPlugins() { return plugins.values(); }
    public boolean isPluginEnabled(Plugin plugin) { return enabled.contains(plugin); }

    public void enablePlugin(Plugin plugin) {
        if (enabled.add(plugin)) {
            plugin.onEnable();
        }
    }

    public void disablePlugin(Plugin plugin) {
        if (enabled.remove(plugin)) {
            plugin.onDisable();
        }
    }
}
