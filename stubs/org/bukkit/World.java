// Stand-in for Bukkit 1.5.2.
package org.bukkit;

public class World {
}
