// A stand-in for the server.
package org.bukkit.command;

public interface CommandSender {

    void sendMessage(String message);
}
