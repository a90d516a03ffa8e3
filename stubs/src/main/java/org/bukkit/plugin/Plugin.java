// A stand-in for the server.
package org.bukkit.plugin;

public interface Plugin {

    String getName();

    PluginDescriptionFile getDescription();

    void onEnable();

    void onDisable();
}
