// A stand-in for the server: whoever runs a command.
package org.bukkit.command;

public interface CommandSender {

    void sendMessage(String message);
}
