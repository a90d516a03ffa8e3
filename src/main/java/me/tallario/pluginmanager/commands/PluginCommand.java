/*
 * Handles the /plugin command for players. It turns away senders that are not players and players
 * without the permission, and shows the configured help lines unless exactly two arguments are
 * given. It then looks up the named plugin through Bukkit's plugin manager and either disables it,
 * enables it or prints fields from its description. Every reply goes through Utils.translate so
 * '&' colour codes render, and most texts come from Messages, whose values are read from this
 * plugin's config.
 */
package me.tallario.pluginmanager.commands;

import me.tallario.pluginmanager.Messages;
import me.tallario.pluginmanager.PluginManager;
import me.tallario.pluginmanager.utils.Utils;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

/**
 * @Documentation
 * > This class is used to handle user input for the command "plugin" or "/plugin"
 * > The permission for this command and its arguments are "pluginmanager.use"
 *
 * @CommandSyntax
 * >/plugin info <plugin>
 * >/plugin disable <plugin>
 * >/plugin enable <plugin>
 */

public class PluginCommand implements CommandExecutor {

    /**
     * Always returns true, so Bukkit never echoes the command's usage string; each failure path
     * sends its own message instead.
     */
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        if (!(sender instanceof Player)) {
            sender.sendMessage(Utils.translate(Messages.NO_PLAYER.getMessage()));
            return true;
        }

        Player player = (Player) sender;

        if (!player.hasPermission("pluginmanager.use")) {
            player.sendMessage(Utils.translate(Messages.NO_PERMISSION.getMessage()));
            return true;
        }

        // Any other argument count, such as "/plugin info" with one argument, prints the help
        // lines; an unknown first word with two arguments passes every branch below and sends
        // nothing at all.
        if (args.length != 2) {
            for (String message : PluginManager.getInstance().getConfig().getStringList("Messages.Help")) {
                player.sendMessage(Utils.translate(message));
            }
            return true;
        }

        if (args[0].equalsIgnoreCase("disable")) {

            // A null result means no loaded plugin answers to that name.
            Plugin plugin = Bukkit.getPluginManager().getPlugin(args[1]);

            if (plugin == null) {
                player.sendMessage(Utils.translate(Messages.NO_PLUGIN.getMessage()));
                return true;
            }

            // This works on any plugin, including this one, so the message goes first: Messages needs this plugin enabled.
            player.sendMessage(Utils.translate(Messages.SUCCESS_DISABLE.getMessage().replaceAll("<plugin>", plugin.getName())));
            Bukkit.getPluginManager().disablePlugin(plugin);
            // Logged at fine level, below the default info threshold, so this line is usually not
            // shown.
            Bukkit.getLogger().fine("Plugin disabled: " + plugin.getName());

        } else if (args[0].equalsIgnoreCase("enable")) {

            Plugin plugin = Bukkit.getPluginManager().getPlugin(args[1]);

            if (plugin == null) {
                player.sendMessage(Utils.translate(Messages.NO_PLUGIN.getMessage()));
                return true;
            }

            // The reply follows the call here, because this plugin is already running while it
            // handles the command.
            Bukkit.getPluginManager().enablePlugin(plugin);
            Bukkit.getLogger().fine("Plugin enabled: " + plugin.getName());
            player.sendMessage(Utils.translate(Messages.SUCCESS_ENABLE.getMessage().replaceAll("<plugin>", plugin.getName())));

        } else if (args[0].equalsIgnoreCase("info")) {

            Plugin plugin = Bukkit.getPluginManager().getPlugin(args[1]);

            if (plugin == null) {
                player.sendMessage(Utils.translate(Messages.NO_PLUGIN.getMessage()));
                return true;
            }

            player.sendMessage(Utils.translate("&8- &7Viewing plugin info: &a" + plugin.getName()));
            player.sendMessage(Utils.translate("&8- &7Name: &f" + plugin.getName()));
            player.sendMessage(Utils.translate("&8- &7Version: &f" + plugin.getDescription().getVersion()));
            // Only the first listed author is shown; an empty author list prints a blank value
            // instead of failing on get(0).
            player.sendMessage(Utils.translate("&8- &7Author: &f" + (plugin.getDescription().getAuthors().isEmpty() ? "" : plugin.getDescription().getAuthors().get(0))));
            // The dependency lists print in List.toString form, for example "[Vault, WorldEdit]",
            // or "[]" when there are none.
            player.sendMessage(Utils.translate("&8- &7Soft Depends: &f" + plugin.getDescription().getSoftDepend()));
            player.sendMessage(Utils.translate("&8- &7Depends: &f" + plugin.getDescription().getDepend()));
            player.sendMessage(Utils.translate("&8- &7Main Class: &f" + plugin.getDescription().getMain()));
        }
        return true;
    }
}
