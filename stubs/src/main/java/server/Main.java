// A stand-in for the server: run in a server folder, it enables plugins/*.jar, then runs typed lines.
package server;

import java.io.File;
import java.util.*;

import org.bukkit.Bukkit;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;

public class Main {

    public static void main(String[] args) throws Exception {
        PluginManager manager = Bukkit.getPluginManager();
        for (File jar : new File("plugins").listFiles((dir, name) -> name.endsWith(".jar"))) {
            manager.loadPlugin(jar);
        }
        manager.getPlugins().forEach(manager::enablePlugin);
        Set<String> operators = new HashSet<>();
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            // "op NAME", "NAME: /command args" as player NAME, or "command args" as the console
            String[] line = in.nextLine().split(": /", 2);
            String name = line[0];
            if (name.startsWith("op ")) {
                operators.add(name.substring(3));
            } else if (line.length == 1) {
                dispatch(System.out::println, name);
            } else {
                boolean operator = operators.contains(name);
                dispatch(new Player() {
                    public void sendMessage(String message) {
                        System.out.println("[" + name + "] " + message);
                    }

                    public boolean hasPermission(String permission) {
                        return operator;
                    }
                }, line[1]);
            }
        }
        manager.getPlugins().forEach(manager::disablePlugin);
    }

    // Runs "command args" through the enabled plug-in that declares the command.
    public static void dispatch(CommandSender sender, String line) {
        String[] words = line.split(" ");
        for (Plugin plugin : Bukkit.getPluginManager().getPlugins()) {
            Command command = ((JavaPlugin) plugin).getCommand(words[0]);
            if (command != null && Bukkit.getPluginManager().isPluginEnabled(plugin)) {
                command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
                return;
            }
        }
        sender.sendMessage("Unknown command");
    }
}
