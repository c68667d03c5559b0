// Stand-in for the BukkitDev Updater client: it checks nothing.
package com.github.evvavex.AdvancedWarp;

import java.io.File;

import org.bukkit.plugin.java.JavaPlugin;

public class Updater {

    public enum UpdateType { DEFAULT }

    public Updater(JavaPlugin plugin, String slug, File file, UpdateType type, boolean announce) {}
}
