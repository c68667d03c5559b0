// Stand-in for the BukkitDev Updater client: its server is out of reach.
package com.github.evvavex.AdvancedWarp;

import java.io.File;

import org.bukkit.plugin.java.JavaPlugin;

public class Updater {

    public enum UpdateType { DEFAULT }

    public Updater(JavaPlugin plugin, String slug, File file, UpdateType type, boolean announce) {
        plugin.getLogger().info("No update server for " + slug);
    }
}
