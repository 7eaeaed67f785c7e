// Stand-in of the Bukkit API, for running FoodExp here without a server. Written from
// FoodExp's calls, not from Bukkit's source.
package org.bukkit.event.entity;

import org.bukkit.entity.Player;

public class FoodLevelChangeEvent {

    private final Player entity;
    private final int foodLevel;

    public FoodLevelChangeEvent(Player entity, int foodLevel){
        this.entity = entity;
        this.foodLevel = foodLevel;
    }

    public Player getEntity(){
        return entity;
    }

    public int getFoodLevel(){
        return foodLevel;
    }
}
