// Stand-in for Bukkit 1.5.2.
package org.bukkit.command;

public interface CommandSender {
    void sendMessage(String message);
}
