// Stand-in for Bukkit 1.5.2.
package org.bukkit.event;

public interface Listener {
}
