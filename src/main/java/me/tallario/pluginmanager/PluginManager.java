package me.tallario.pluginmanager;

import me.tallario.pluginmanager.commands.PluginCommand;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * @Documentation
 * > This is a lightweight plugin for all server owners that makes changes to the main plugins on the server.
 *
 * @WithThisYouCan
 * > Enable and disable plugins without having to constantly restart the server
 * > View the info of a plugin
 */

public final class PluginManager extends JavaPlugin {

    private static PluginManager instance;

    public static PluginManager getInstance() {
        return instance;
    }

    @Override
    public void onEnable() {
        // Set first so that anything touched during enabling can reach the plugin through
        // getInstance().
        instance = this;

        loadCommands();
        loadEvents();

        // Copies keys missing from the file on disk from the bundled defaults, and saveConfig
        // writes them back.
        getConfig().options().copyDefaults(true);
        saveConfig();

        getLogger().info("Plugin enabled | Any problems? Contact Support#0000");
    }

    @Override
    public void onDisable() {
        // After this, getInstance() returns null until the plugin is enabled again.
        instance = null;

        getLogger().info("Plugin disabled");
    }

    private final void loadCommands() {
        // getCommand returns null unless "plugin" is declared in plugin.yml.
        getCommand("plugin").setExecutor(new PluginCommand());
    }

    private final void loadEvents() {

    }
}
