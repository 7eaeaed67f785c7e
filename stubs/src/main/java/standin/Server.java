// Plays the server's part, to start FoodExp here without a Minecraft server: it loads the
// plug-in from plugin.yml into plugins/ under the working directory, enables it, lets one
// player eat or get hungry, then disables it.
// Arguments, taken in turn: a Material name (APPLE, MILK_BUCKET...) makes the player eat one of
// that item, and a data value may follow a colon (RAW_FISH:1 is a raw salmon); a number changes
// the player's food level to it.
package standin;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.player.PlayerItemConsumeEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {

    public static void main(String[] args) throws Exception {
        System.setProperty("java.util.logging.SimpleFormatter.format", "[%3$s] %5$s%n");
        JavaPlugin plugin = JavaPlugin.load(new File("plugins"));
        plugin.onEnable();
        Player player = new Player("Steve");
        for (String arg : args){
            if (arg.matches("\\d+")){
                Bukkit.getPluginManager().callEvent(new FoodLevelChangeEvent(player, Integer.parseInt(arg)));
            }
            else{
                String[] item = (arg + ":0").split(":");
                ItemStack food = new ItemStack(Material.valueOf(item[0]), 1, Short.parseShort(item[1]));
                Bukkit.getPluginManager().callEvent(new PlayerItemConsumeEvent(player, food));
            }
        }
        System.out.println("Steve's total exp: " + player.getTotalExperience());
        Bukkit.getPluginManager().disablePlugin(plugin);
    }
}
