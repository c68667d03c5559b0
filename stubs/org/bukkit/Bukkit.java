// Stand-in for Bukkit 1.5.2's Bukkit: the stand-in server, also its plugin manager.
package org.bukkit;

import java.util.logging.Logger;

import org.bukkit.craftbukkit.v1_5_R2.CraftServer;
import org.bukkit.entity.Player;

public class Bukkit {

    public static CraftServer getServer() { return CraftServer.server; }

    public static CraftServer getPluginManager() { return CraftServer.server; }

    public static Player getPlayerExact(String name) { return CraftServer.server.getPlayerExact(name); }

    /**
     * Never null, unlike Bukkit for unknown names.
     */
    public static World getWorld(String name) { return new World(name); }

    public static Logger getLogger() { return Logger.getLogger("Minecraft"); }
}
