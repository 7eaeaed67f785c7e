// Stand-in of the Bukkit API, for running FoodExp here without a server. Written from
// FoodExp's calls, not from Bukkit's source.
package org.bukkit.event;

public interface Listener {
}
