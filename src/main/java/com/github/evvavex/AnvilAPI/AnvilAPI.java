/*
 * Static helpers that keep warps in the AdvancedWarp plugin's config. createWarp stores a warp's
 * coordinates and, the first time a name is seen, registers a command named after it. removeWarp
 * drops a warp from the command list and config, and both methods save the config file afterwards.
 */
package com.github.evvavex.AnvilAPI;

import com.github.evvavex.AdvancedWarp.CCommand;
import com.github.evvavex.AdvancedWarp.warp;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.configuration.file.FileConfiguration;

public class AnvilAPI {

    private static Map<String, Location> lastLocations = new HashMap<>();

    public static void createWarp(String name, Location loc, float yaw, float pitch) {
        warp plugin = (warp) Bukkit.getPluginManager().getPlugin("AdvancedWarp");
        FileConfiguration config = plugin.getConfig();
        List<String> cmds = (List<String>) config.getList("Commands");
        // Only a name missing from the Commands list gets a new command, so calling again with the
        // same name just overwrites the stored coordinates below.
        if (!cmds.contains(name)) {
            cmds.add(name);
            CCommand warpCommand = new CCommand(name);
            plugin.getCommandMap().register("", warpCommand);
            // The command is registered before its executor is set, so it must not run between
            // these two lines.
            warpCommand.setExecutor(plugin);
        }
        // Keys come out as, for example, Warps.home.x through Warps.home.world; the yaw and pitch
        // arguments are stored rather than those held in loc.
        String path = "Warps." + name + ".";
        config.set(path + "x", loc.getX());
        config.set(path + "y", loc.getY());
        config.set(path + "z", loc.getZ());
        config.set(path + "Yaw", yaw);
        config.set(path + "Pitch", pitch);
        config.set(path + "world", loc.getWorld().getName());
        plugin.saveConfig();
    }

    public static void removeWarp(String name) {
        warp plugin = (warp) Bukkit.getPluginManager().getPlugin("AdvancedWarp");
        plugin.getConfig().getList("Commands").remove(name);
        // Setting the section itself to null clears every key under Warps.<name> in one step.
        plugin.getConfig().set("Warps." + name, null);
        plugin.saveConfig();
    }

    public static void setLastLocationToCurrentLast(String playerName) {
        lastLocations.put(playerName, Bukkit.getPlayerExact(playerName).getLocation());
    }
}
