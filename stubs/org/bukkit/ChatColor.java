// Stand-in for Bukkit 1.5.2's ChatColor: colours print as nothing.
package org.bukkit;

public enum ChatColor {
    RED, YELLOW;

    public String toString() { return ""; }
}
