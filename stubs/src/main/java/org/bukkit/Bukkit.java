// Stand-in of the Bukkit API, for running FoodExp here without a server. Written from
// FoodExp's calls, not from Bukkit's source.
package org.bukkit;

import org.bukkit.plugin.PluginManager;

public final class Bukkit {

    private static final PluginManager pluginManager = new PluginManager();

    public static PluginManager getPluginManager(){
        return pluginManager;
    }
}
