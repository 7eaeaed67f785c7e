// Stand-in of the Bukkit API, for running FoodExp here without a server. Written from
// FoodExp's calls, not from Bukkit's source.
package org.bukkit.inventory;

import org.bukkit.Material;

public class ItemStack {

    private final Material type;
    private int amount = 1;

    public ItemStack(Material type){
        this.type = type;
    }

    public Material getType(){
        return type;
    }

    public void setAmount(int amount){
        this.amount = amount;
    }

    public ItemStack clone(){
        ItemStack copy = new ItemStack(type);
        copy.setAmount(amount);
        return copy;
    }
}
