// Stand-in of the Bukkit API, for running FoodExp here without a server. Written from
// FoodExp's calls, not from Bukkit's source. It plays the server's player: exp points add up,
// and each message is printed with the player's name.
package org.bukkit.entity;

public class Player {

    private final String name;
    private int totalExperience = 0;

    public Player(String name){
        this.name = name;
    }

    public void giveExp(int amount){
        totalExperience += amount;
    }

    public int getTotalExperience(){
        return totalExperience;
    }

    public void sendMessage(String message){
        System.out.println("[to " + name + "] " + message);
    }
}
