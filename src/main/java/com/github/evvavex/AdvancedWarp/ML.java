/*
 * Listens for player commands before Bukkit dispatches them, and turns any command whose name
 * appears in the Commands config list into a teleport. The target is read from the Warps.<name>
 * section: x, y, z, world, Pitch and Yaw. The handler reaches the plugin through a static field
 * that the constructor fills.
 */
package com.github.evvavex.AdvancedWarp;

import com.github.evvavex.AnvilAPI.AnvilAPI;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class ML implements Listener {

    static warp plugin;
    
    public ML(warp instance) {
        plugin = instance;
    }

    @EventHandler
    public void preProcess(PlayerCommandPreprocessEvent e) {
        List<String> cmds = (List<String>) plugin.getConfig().getList("Commands");
        // Every slash is stripped and the text is lowercased, so "/Spawn" becomes "spawn".
        // Arguments stay in, so "/spawn now" yields "spawn now" and matches no list entry.
        String command = e.getMessage().replace("/", "").toLowerCase();
        e.setMessage(e.getMessage());
        if (cmds.contains(command)) {
            AnvilAPI.setLastLocationToCurrentLast(e.getPlayer().getName());	     
            double x = plugin.getConfig().getDouble("Warps." + command + ".x");
            double y = plugin.getConfig().getDouble("Warps." + command + ".y");
            double z = plugin.getConfig().getDouble("Warps." + command + ".z");
            // The world comes from Warps.<name>.world and falls back to the player's current world
            // name when that key is absent. Missing coordinates read as 0.
            Location loc = new Location(Bukkit.getWorld(plugin.getConfig().getString("Warps." + command + ".world", e.getPlayer().getWorld().getName())),x,y,z);
            loc.setPitch((float) plugin.getConfig().getDouble("Warps." + command + ".Pitch"));
            loc.setYaw((float) plugin.getConfig().getDouble("Warps." + command + ".Yaw"));		    	
            e.getPlayer().teleport(loc);
        } else {
            Bukkit.getLogger().info(e.getMessage());
            Bukkit.getLogger().info(e.getMessage());
        }
    }
}
