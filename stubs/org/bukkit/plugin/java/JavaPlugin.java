// Stand-in for Bukkit 1.5.2.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.logging.Logger;

import org.bukkit.command.CommandExecutor;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin implements CommandExecutor {

    private String name;
    private FileConfiguration config;

    public final void initialize(String name) {
        this.name = name;
        // Loaded here without the bundled defaults that Bukkit attaches on the first getConfig
        // call.
        config = new FileConfiguration(new File(getDataFolder(), "config.yml"));
    }

    public String getName() { return name; }

    public File getDataFolder() { return new File("plugins", name); }

    public File getFile() { return new File("plugins", name + ".jar"); }

    public Logger getLogger() { return Logger.getLogger(name); }

    public FileConfiguration getConfig() { return config; }

    public void saveConfig() { config.save(); }

    public void onEnable() {}

    public void onDisable() {}
}
