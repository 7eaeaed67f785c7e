// Stand-in of the Bukkit API, for running FoodExp here without a server. Written from
// FoodExp's calls, not from Bukkit's source.
package org.bukkit.inventory;

import org.bukkit.Material;

public class ItemStack {

    private final Material type;
    private int amount;
    // The data value that tells apart items of one material, such as salmon (1) among fish (0).
    private short durability;

    public ItemStack(Material type){
        this(type, 1, (short) 0);
    }

    public ItemStack(Material type, int amount, short durability){
        this.type = type;
        this.amount = amount;
        this.durability = durability;
    }

    public Material getType(){
        return type;
    }

    public short getDurability(){
        return durability;
    }

    public void setAmount(int amount){
        this.amount = amount;
    }

    public ItemStack clone(){
        return new ItemStack(type, amount, durability);
    }
}
