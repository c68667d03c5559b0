// Stand-in for Bukkit 1.5.2.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/**
 * Cannot be cancelled, unlike Bukkit's Cancellable version.
 */
public class PlayerCommandPreprocessEvent {

    private Player player;
    private String message;

    public PlayerCommandPreprocessEvent(Player player, String message) {
        this.player = player;
        this.message = message;
    }

    public Player getPlayer() { return player; }

    public String getMessage() { return message; }

    public void setMessage(String message) { this.message = message; }
}
