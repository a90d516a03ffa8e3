// A stand-in for the server.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.*;
import java.util.logging.Logger;

import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.*;

public abstract class JavaPlugin implements Plugin {

    private final Map<String, Command> commands = new HashMap<>();
    private PluginDescriptionFile description;
    private FileConfiguration config;

    public void init(PluginDescriptionFile description) { this.description = description; }
    public String getName() { return description.getName(); }
    public PluginDescriptionFile getDescription() { return description; }
    public Logger getLogger() { return Logger.getLogger(getName()); }

    public Command getCommand(String name) {
        return description.getCommands().containsKey(name) ? commands.computeIfAbsent(name, key -> new Command()) : null;
    }

    public FileConfiguration getConfig() {
        if (config == null) {
            config = new FileConfiguration(new File("plugins/" + getName() + "/config.yml"), getClass().getResourceAsStream("/config.yml"));
        }
        return config;
    }

    /**
     * A failed write throws UncheckedIOException here; Bukkit's saveConfig logs the error instead.
     */
    public void saveConfig() { getConfig().save(); }
}
