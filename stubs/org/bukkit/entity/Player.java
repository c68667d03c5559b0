// Stand-in for Bukkit 1.5.2's Player; ops hold every permission.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {

    private String name;
    private boolean op;
    private Location location;

    public Player(String name, boolean op, Location location) {
        this.name = name;
        this.op = op;
        this.location = location;
    }

    public String getName() { return name; }

    public Location getLocation() { return location; }

    public World getWorld() { return location.getWorld(); }

    /**
     * The permission name is ignored: non-ops lack every permission, even ones Bukkit grants by
     * default.
     */
    public boolean hasPermission(String permission) { return op; }

    public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }

    public void teleport(Location location) {
        this.location = location;
        System.out.println("[" + name + " is at " + getWorld().getName() + " " + location.getX() + " " + location.getY() + " " + location.getZ() + "]");
    }
}
