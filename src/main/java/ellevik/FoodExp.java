/*
 * Gives players configured experience points when they eat recognized foods, and sends chat
 * notices when hunger becomes full or reaches a fixed low level. When the instance is built, a
 * fixed set of exp, message and toggle values is copied from the plugin configuration into public
 * fields. onEnable then registers this same object as the event listener and copies the bundled
 * config.yml into the data folder if none is there yet. Each consume handler compares the eaten
 * item's Material with one food, calls giveExp with the matching field and, when messageExp is
 * set, sends the matching message through colorize. The message gets prefixChat in front when the
 * prefix toggle is on; onFoodChange uses the same prefix rule but is gated by messageFoodChange.
 */
package ellevik;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.player.PlayerItemConsumeEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Being both the plugin and its own Listener lets every handler read the config fields of this one
 * instance directly, with no other object holding shared state.
 */
public class FoodExp extends JavaPlugin implements Listener{
	
	/**
	 * Field initializers run in textual order during construction, before onEnable. This line must
	 * stay above every field that reads config, because an initializer cannot use a field declared
	 * after it by its simple name.
	 */
	public FileConfiguration config = getConfig();            

    public void onEnable(){
        getLogger().info("Plugin on !");
        Bukkit.getPluginManager().registerEvents(this,this);
        File configFile = new File(getDataFolder(), "config.yml");
        // The existence check only decides whether to copy the bundled file; when config.yml is
        // already present, nothing is written or reloaded here.
        if(!configFile.exists()){
            getLogger().info("Creating default config.yml");
            getDataFolder();
            // saveDefaultConfig writes the config.yml packaged with the plugin without overwriting
            // an existing file, and reloadConfig then reads it. Nothing in this class assigns the
            // fields below again, so they keep the values read at construction.
            saveDefaultConfig();
            reloadConfig();
        }
    }
    public void onDisable(){
        getLogger().info("Plugin off !");
    }
    /**
     * Builds the result one character at a time, turning every '&' into the section sign that
     * Minecraft reads as a formatting-code marker and copying every other character unchanged. For
     * example "&6Yum" becomes "§6Yum". Every '&' is replaced, even one not followed by a code
     * character. An empty string gives an empty string, and a null argument throws
     * NullPointerException at msg.length().
     */
    public static String colorize(String msg)
    {
        String coloredMsg = "";
        for(int i = 0; i < msg.length(); i++)
        {
            if (msg.charAt(i) == '&')
                coloredMsg += "§";
            else
                coloredMsg += msg.charAt(i);
        }
        return coloredMsg;
    }

    /**
     * Experience points per food, each read once by getInt when the instance is created. Editing
     * config.yml afterwards does not change these values inside a running instance.
     */
    public int PommeExp = config.getInt("exp.apple");
    public int ChampiSoupExp = config.getInt("exp.mushroomStew");
    public int PainExp = config.getInt("exp.bread");
    public int PorcCruExp = config.getInt("exp.rawPorkchop");
    public int PorcCuitExp = config.getInt("exp.cookedPorkchop");
    public int PommeDoréeExp = config.getInt("exp.goldenApple");
    public int PoissonCruExp = config.getInt("exp.rawFish");
    public int SaumonCruExp = config.getInt("exp.rawSalmon");
    public int PoissonCuitExp = config.getInt("exp.cookedFish");
    public int SaumonCuitExp = config.getInt("exp.cookedSalmon");
    public int CookieExp = config.getInt("exp.cookie");
    public int PastèqueExp = config.getInt("exp.melon");
    public int BoeufCruExp = config.getInt("exp.rawBeef");
    public int SteakExp = config.getInt("exp.steak");
    public int PouletCruExp = config.getInt("exp.rawChicken");
    public int PouletRotiExp = config.getInt("exp.cookedChicken");
    public int CarotteExp = config.getInt("exp.carrot");
    public int PommeDeTerreExp = config.getInt("exp.potato");
    public int PommeDeTerreCuitExp = config.getInt("exp.bakedPotato");
    public int PommeDeTerreEmpoisonnéeExp = config.getInt("exp.poisonousPotato");
    public int TarteCitrouilleExp = config.getInt("exp.pumpkinPie");
    public int LapinCruExp = config.getInt("exp.rawRabbit");
    public int LapinCuitExp = config.getInt("exp.cookedRabbit");
    public int RagoutDeLapinExp = config.getInt("exp.rabbitStew");
    public int MoutonCruExp = config.getInt("exp.rawMutton");
    public int MoutonCuitExp = config.getInt("exp.cookedMutton");

    /**
     * Message texts are kept raw, with their '&' codes still in place; colorize converts them only
     * at send time. Each message pairs with the exp field of the same food.
     */
    public String PommeMsg = config.getString("messages.apple");
    public String ChampiSoupMsg = config.getString("messages.mushroomStew");
    public String PainMsg = config.getString("messages.bread");
    public String PorcCruMsg = config.getString("messages.rawPorkchop");
    public String PorcCuitMsg = config.getString("messages.cookedPorkchop");
    public String PommeDoréeMsg = config.getString("messages.goldenApple");
    public String PoissonCruMsg = config.getString("messages.rawFish");
    public String SaumonCruMsg = config.getString("messages.rawSalmon");
    public String PoissonCuitMsg = config.getString("messages.cookedFish");
    public String SaumonCuitMsg = config.getString("messages.cookedSalmon");
    public String CookieMsg = config.getString("messages.cookie");
    public String PastèqueMsg = config.getString("messages.melon");
    public String BoeufCruMsg = config.getString("messages.rawBeef");
    public String SteakMsg = config.getString("messages.steak");
    public String PouletCruMsg = config.getString("messages.rawChicken");
    public String PouletRotiMsg = config.getString("messages.cookedChicken");
    public String CarotteMsg = config.getString("messages.carrot");
    public String PommeDeTerreMsg = config.getString("messages.potato");
    public String PommeDeTerreCuitMsg = config.getString("messages.bakedPotato");
    public String PommeDeTerreEmpoisonnéeMsg = config.getString("messages.poisonousPotato");
    public String TarteCitrouilleMsg = config.getString("messages.pumpkinPie");
    public String LapinCruMsg = config.getString("messages.rawRabbit");
    public String LapinCuitMsg = config.getString("messages.cookedRabbit");
    public String RagoutDeLapinMsg = config.getString("messages.rabbitStew");
    public String MoutonCruMsg = config.getString("messages.rawMutton");
    public String MoutonCuitMsg = config.getString("messages.cookedMutton");

    public String FoodModeMsg = config.getString("messages.foodMode");
    public String OmnivoreModeMsg = config.getString("messages.omnivoreMode");
    public String CarnivoreModeMsg = config.getString("messages.carnivoreMode");
    public String VegetarianModeMsg = config.getString("messages.vegetarianMode");
    public String VeganModeMsg = config.getString("messages.veganMode");
    /**
     * Sent by onFoodChange, the first when the new level is 20 or more, the second at exactly 6.
     */
    public String msgHungerFull = config.getString("messages.msgHungerFull");
    public String msgHungerEmpty = config.getString("messages.msgHungerEmpty");
    /**
     * Prepended verbatim with no separator, so any spacing must be part of prefixChat itself. For
     * example prefixChat "&7[Food] " plus "&aFull" colorizes to "§7[Food] §aFull".
     */
    public String prefixChat = config.getString("prefixChat");

    /**
     * messageExp gates the consume messages and messageFoodChange the hunger messages. prefix only
     * chooses whether prefixChat is prepended, so prefix alone never causes a message.
     */
    public boolean messageExp = config.getBoolean("toggle.messageExp");
    public boolean messageFoodChange = config.getBoolean("toggle.messageFoodChange");
    public boolean prefix = config.getBoolean("toggle.prefix");

    /**
     * getFoodLevel gives the level this change would produce, not the player's level before it.
     * The entity is cast to Player before any test.
     */
    @EventHandler
    void onFoodChange(FoodLevelChangeEvent e){
        Player player = (Player) e.getEntity();
        // Any resulting level of 20 or more counts as full. Eating from 17 up to 20 sends
        // msgHungerFull, and so does every later event whose result stays at 20 or above.
        if (e.getFoodLevel() >=20){
            // In both branches messageFoodChange decides whether anything is sent; the prefix
            // toggle only picks the text passed to colorize.
            if (prefix){
                if (messageFoodChange){
                    player.sendMessage(colorize(prefixChat+msgHungerFull));
                }
            }
            else{
                if (messageFoodChange){
                    player.sendMessage(colorize(msgHungerFull));
                }
            }                 
        }
        // Matches only an exact result of 6. A drop from 7 to 6 sends msgHungerEmpty, while a
        // change from 8 straight to 5 sends nothing. The two checks are independent, but no level
        // can pass both.
        if (e.getFoodLevel() ==6){
            if (prefix){
                if (messageFoodChange){
                    player.sendMessage(colorize(prefixChat+msgHungerEmpty));
                }
            }
            else{
                if (messageFoodChange){
                    player.sendMessage(colorize(msgHungerEmpty));
                }
            }                 
        }
    }
    @EventHandler
    void onConsommePomme(PlayerItemConsumeEvent e){
        Player player = e.getPlayer();
        if (e.getItem() != null){    // if a player is eating an item
	        ItemStack is = e.getItem();      // get the food item
	        ItemStack toBeRemoved = is.clone();
	        toBeRemoved.setAmount(1);
	        // Only the Material is compared, so an apple with any data value qualifies. With
	        // exp.apple set to 5, each apple eaten gives 5 points.
	        if ( is.getType() == Material.APPLE){
	            // giveExp adds experience points, not levels, so how far the player's level bar
	            // moves depends on the player's current progress.
	            player.giveExp(PommeExp);
	            if (prefix){
	                if (messageExp){
	                    player.sendMessage(colorize(prefixChat+PommeMsg));
	                }
	            }
	            else{
	                if (messageExp){
	                    player.sendMessage(colorize(PommeMsg));// send him a message
	                }
	            }
	        }
	    }
    }
    /**
     * Matches MUSHROOM_SOUP, which is configured under the mushroomStew keys. Material names and
     * key names differ, so the link between them exists only in these field and handler pairs.
     */
    @EventHandler
    void onConsommeChampiSoup(PlayerItemConsumeEvent e){
        Player player = e.getPlayer();
        if (e.getItem() != null){    // if a player is eating an item
	        ItemStack is = e.getItem();      // get the food item
	        ItemStack toBeRemoved = is.clone();
	        toBeRemoved.setAmount(1);
	        if ( is.getType() == Material.MUSHROOM_SOUP){
	            // Exp is given before the message and does not depend on messageExp, so turning
	            // messages off never removes the reward.
	            player.giveExp(ChampiSoupExp);
	            if (prefix){
	                if (messageExp){
	                    player.sendMessage(colorize(prefixChat+ChampiSoupMsg));
	                }
	            }
	            else{
	                if (messageExp){
	                    player.sendMessage(colorize(ChampiSoupMsg));// send him a message
	                }
	            }
	        }
	    }
    }
    /**
     * If exp.bread is 0, giveExp(0) is still called and, with messageExp on, messages.bread is
     * still sent. A zero reward therefore still produces chat output.
     */
    @EventHandler
    void onConsommePain(PlayerItemConsumeEvent e){
        Player player = e.getPlayer();
        if (e.getItem() != null){    // if a player is eating an item
	        ItemStack is = e.getItem();      // get the food item
	        ItemStack toBeRemoved = is.clone();
	        toBeRemoved.setAmount(1);
	        if ( is.getType() == Material.BREAD){
	            player.giveExp(PainExp);
	            if (prefix){
	                if (messageExp){
	                    player.sendMessage(colorize(prefixChat+PainMsg));
	                }
	            }
	            else{
	                if (messageExp){
	                    player.sendMessage(colorize(PainMsg));// send him a message
	                }
	            }
	        }
	    }
    }
    /**
     * PORK is matched here under the rawPorkchop keys. GRILLED_PORK is handled separately with the
     * cookedPorkchop keys, so the two never share values.
     */
    @EventHandler
    void onConsommePorcCru(PlayerItemConsumeEvent e){
        Player player = e.getPlayer();
        if (e.getItem() != null){    // if a player is eating an item
	        ItemStack is = e.getItem();      // get the food item
	        ItemStack toBeRemoved = is.clone();
	        toBeRemoved.setAmount(1);
	        if ( is.getType() == Material.PORK){
	            player.giveExp(PorcCruExp);
	            // The prefixed message needs both prefix and messageExp. For example prefixChat
	            // "&e[FE] " and messages.rawPorkchop "&cRaw!" send "§e[FE] §cRaw!".
	            if (prefix){
	                if (messageExp){
	                    player.sendMessage(colorize(prefixChat+PorcCruMsg));
	                }
	            }
	            else{
	                if (messageExp){
	                    player.sendMessage(colorize(PorcCruMsg));// send him a message
	                }
	            }
	        }
	    }
    }
    /**
     * GRILLED_PORK pairs with exp.cookedPorkchop and messages.cookedPorkchop; apart from that,
     * this follows the raw porkchop flow exactly.
     */
    @EventHandler
    void onConsommePorcCuit(PlayerItemConsumeEvent e){
        Player player = e.getPlayer();
        if (e.getItem() != null){    // if a player is eating an item
	        ItemStack is = e.getItem();      // get the food item
	        ItemStack toBeRemoved = is.clone();
	        toBeRemoved.setAmount(1);
	        if ( is.getType() == Material.GRILLED_PORK){
	            player.giveExp(PorcCuitExp);
	            if (prefix){
	                if (messageExp){
	                    player.sendMessage(colorize(prefixChat+PorcCuitMsg));
	                }
	            }
	            else{
	                if (messageExp){
	                    player.sendMessage(colorize(PorcCuitMsg));// send him a message
	                }
	            }
	        }
	    }
    }
    /**
     * No data value is checked, so every GOLDEN_APPLE stack, whatever its durability, gives the
     * same PommeDoréeExp and PommeDoréeMsg. The fish handlers below split on data value 1 instead.
     */
    @EventHandler
    void onConsommePommeDorée(PlayerItemConsumeEvent e){
        Player player = e.getPlayer();
        if (e.getItem() != null){    // if a player is eating an item
	        ItemStack is = e.getItem();      // get the food item
	        ItemStack toBeRemoved = is.clone();
	        toBeRemoved.setAmount(1);
	        if ( is.getType() == Material.GOLDEN_APPLE){
	            player.giveExp(PommeDoréeExp);
	            if (prefix){
	                if (messageExp){
	                    player.sendMessage(colorize(prefixChat+PommeDoréeMsg));
	                }
	            }
	            else{
	                if (messageExp){
	                    player.sendMessage(colorize(PommeDoréeMsg));// send him a message
	                }
	            }
	        }
	    }
    }
    /**
     * Same pattern, for RAW_FISH with keys exp.rawFish and messages.rawFish. Salmon is RAW_FISH
     * with data value 1, and gets exp.rawSalmon and messages.rawSalmon instead.
     */
    @EventHandler
    void onConsommePoissonCru(PlayerItemConsumeEvent e){
        Player player = e.getPlayer();
        if (e.getItem() != null){    // if a player is eating an item
	        ItemStack is = e.getItem();      // get the food item
	        ItemStack toBeRemoved = is.clone();
	        toBeRemoved.setAmount(1);
	        if ( is.getType() == Material.RAW_FISH){
	            // Any durability other than 1, including 0, falls back to the generic rawFish
	            // values. With exp.rawFish at 2 and exp.rawSalmon at 4, data value 1 gives 4
	            // points and every other value gives 2.
	            player.giveExp(is.getDurability() == 1 ? SaumonCruExp : PoissonCruExp);
	            if (prefix){
	                if (messageExp){
	                    // getDurability is read again for each use instead of being kept once.
	                    // Nothing in the handler changes the item, so the exp and the message
	                    // always pick the same variant.
	                    player.sendMessage(colorize(prefixChat+(is.getDurability() == 1 ? SaumonCruMsg : PoissonCruMsg)));
	                }
	            }
	            else{
	                if (messageExp){
	                    player.sendMessage(colorize(is.getDurability() == 1 ? SaumonCruMsg : PoissonCruMsg));// send him a message
	                }
	            }
	        }
	    }
    }
    /**
     * Same pattern, for COOKED_FISH with keys exp.cookedFish and messages.cookedFish. Salmon is
     * COOKED_FISH with data value 1, and gets exp.cookedSalmon and messages.cookedSalmon instead.
     */
    @EventHandler
    void onConsommePoissonCuit(PlayerItemConsumeEvent e){
        Player player = e.getPlayer();
        if (e.getItem() != null){    // if a player is eating an item
	        ItemStack is = e.getItem();      // get the food item
	        ItemStack toBeRemoved = is.clone();
	        toBeRemoved.setAmount(1);
	        if ( is.getType() == Material.COOKED_FISH){
	            // Same split on data value 1 as the raw fish handler. Durability 0 gives
	            // PoissonCuitExp and sends PoissonCuitMsg, while 1 gives the cookedSalmon pair.
	            player.giveExp(is.getDurability() == 1 ? SaumonCuitExp : PoissonCuitExp);
	            if (prefix){
	                if (messageExp){
	                    player.sendMessage(colorize(prefixChat+(is.getDurability() == 1 ? SaumonCuitMsg : PoissonCuitMsg)));
	                }
	            }
	            else{
	                if (messageExp){
	                    player.sendMessage(colorize(is.getDurability() == 1 ? SaumonCuitMsg : PoissonCuitMsg));// send him a message
	                }
	            }
	        }
	    }
    }
    /**
     * The reward is counted per consume event, one per item eaten. Eating eight cookies one after
     * another raises eight events and gives exp.cookie eight times.
     */
    @EventHandler
    void onConsommeCookie(PlayerItemConsumeEvent e){
        Player player = e.getPlayer();
        if (e.getItem() != null){    // if a player is eating an item
	        ItemStack is = e.getItem();      // get the food item
	        ItemStack toBeRemoved = is.clone();
	        toBeRemoved.setAmount(1);
	        if ( is.getType() == Material.COOKIE){
	            player.giveExp(CookieExp);
	            if (prefix){
	                if (messageExp){
	                    player.sendMessage(colorize(prefixChat+CookieMsg));
	                }
	            }
	            else{
	                if (messageExp){
	                    player.sendMessage(colorize(CookieMsg));// send him a message
	                }
	            }
	        }
	    }
    }
    /**
     * Stack size plays no part, so eating from a stack of 64 MELON gives the same amount as eating
     * from a stack of one.
     */
    @EventHandler
    void onConsommeMelon(PlayerItemConsumeEvent e){
        Player player = e.getPlayer();
        if (e.getItem() != null){    // if a player is eating an item
	        ItemStack is = e.getItem();      // get the food item
	        ItemStack toBeRemoved = is.clone();
	        toBeRemoved.setAmount(1);
	        if ( is.getType() == Material.MELON){
	            player.giveExp(PastèqueExp);
	            if (prefix){
	                if (messageExp){
	                    player.sendMessage(colorize(prefixChat+PastèqueMsg));
	                }
	            }
	            else{
	                if (messageExp){
	                    player.sendMessage(colorize(PastèqueMsg));// send him a message
	                }
	            }
	        }
	    }
    }
    /**
     * RAW_BEEF and COOKED_BEEF are separate materials with separate handlers, so cooking the food
     * changes which pair of values applies.
     */
    @EventHandler
    void onConsommeBoeufCru(PlayerItemConsumeEvent e){
        Player player = e.getPlayer();
        if (e.getItem() != null){    // if a player is eating an item
	        ItemStack is = e.getItem();      // get the food item
	        ItemStack toBeRemoved = is.clone();
	        toBeRemoved.setAmount(1);
	        if ( is.getType() == Material.RAW_BEEF){
	            player.giveExp(BoeufCruExp);
	            if (prefix){
	                if (messageExp){
	                    player.sendMessage(colorize(prefixChat+BoeufCruMsg));
	                }
	            }
	            else{
	                if (messageExp){
	                    player.sendMessage(colorize(BoeufCruMsg));// send him a message
	                }
	            }
	        }
	    }
    }
    /**
     * COOKED_BEEF is configured under exp.steak and messages.steak rather than under a cookedBeef
     * key.
     */
    @EventHandler
    void onConsommeSteak(PlayerItemConsumeEvent e){
        Player player = e.getPlayer();
        if (e.getItem() != null){    // if a player is eating an item
	        ItemStack is = e.getItem();      // get the food item
	        ItemStack toBeRemoved = is.clone();
	        toBeRemoved.setAmount(1);
	        if ( is.getType() == Material.COOKED_BEEF){
	            player.giveExp(SteakExp);
	            if (prefix){
	                if (messageExp){
	                    player.sendMessage(colorize(prefixChat+SteakMsg));
	                }
	            }
	            else{
	                if (messageExp){
	                    player.sendMessage(colorize(SteakMsg));// send him a message
	                }
	            }
	        }
	    }
    }
    /**
     * The handler never cancels or changes the event, so the game's own outcome of eating
     * RAW_CHICKEN is left as is; the exp and the message are only added on top.
     */
    @EventHandler
    void onConsommePouletCru(PlayerItemConsumeEvent e){
        Player player = e.getPlayer();
        if (e.getItem() != null){    // if a player is eating an item
	        ItemStack is = e.getItem();      // get the food item
	        ItemStack toBeRemoved = is.clone();
	        toBeRemoved.setAmount(1);
	        if ( is.getType() == Material.RAW_CHICKEN){
	            player.giveExp(PouletCruExp);
	            if (prefix){
	                if (messageExp){
	                    player.sendMessage(colorize(prefixChat+PouletCruMsg));
	                }
	            }
	            else{
	                if (messageExp){
	                    player.sendMessage(colorize(PouletCruMsg));// send him a message
	                }
	            }
	        }
	    }
    }
    /**
     * COOKED_CHICKEN maps to the cookedChicken keys. With messageExp false, only PouletRotiExp is
     * applied and the player sees nothing in chat.
     */
    @EventHandler
    void onConsommePouletRoti(PlayerItemConsumeEvent e){
        Player player = e.getPlayer();
        if (e.getItem() != null){    // if a player is eating an item
	        ItemStack is = e.getItem();      // get the food item
	        ItemStack toBeRemoved = is.clone();
	        toBeRemoved.setAmount(1);
	        if ( is.getType() == Material.COOKED_CHICKEN){
	            player.giveExp(PouletRotiExp);
	            if (prefix){
	                if (messageExp){
	                    player.sendMessage(colorize(prefixChat+PouletRotiMsg));
	                }
	            }
	            else{
	                if (messageExp){
	                    player.sendMessage(colorize(PouletRotiMsg));// send him a message
	                }
	            }
	        }
	    }
    }
    /**
     * Only CARROT_ITEM is compared, so only the item form of the carrot reaches the reward.
     */
    @EventHandler
    void onConsommeCarotte(PlayerItemConsumeEvent e){
        Player player = e.getPlayer();
        if (e.getItem() != null){    // if a player is eating an item
	        ItemStack is = e.getItem();      // get the food item
	        ItemStack toBeRemoved = is.clone();
	        toBeRemoved.setAmount(1);
	        if ( is.getType() == Material.CARROT_ITEM){
	            player.giveExp(CarotteExp);
	            if (prefix){
	                if (messageExp){
	                    player.sendMessage(colorize(prefixChat+CarotteMsg));
	                }
	            }
	            else{
	                if (messageExp){
	                    player.sendMessage(colorize(CarotteMsg));// send him a message
	                }
	            }
	        }
	    }
    }
    /**
     * POTATO_ITEM, BAKED_POTATO and POISONOUS_POTATO are separate materials, each with its own
     * handler and keys, so each kind of potato can be tuned on its own.
     */
    @EventHandler
    void onConsommePommeDeTerre(PlayerItemConsumeEvent e){
        Player player = e.getPlayer();
        if (e.getItem() != null){    // if a player is eating an item
	        ItemStack is = e.getItem();      // get the food item
	        ItemStack toBeRemoved = is.clone();
	        toBeRemoved.setAmount(1);
	        if ( is.getType() == Material.POTATO_ITEM){
	            player.giveExp(PommeDeTerreExp);
	            if (prefix){
	                if (messageExp){
	                    player.sendMessage(colorize(prefixChat+PommeDeTerreMsg));
	                }
	            }
	            else{
	                if (messageExp){
	                    player.sendMessage(colorize(PommeDeTerreMsg));// send him a message
	                }
	            }
	        }
	    }
    }
    /**
     * BAKED_POTATO uses the bakedPotato keys. A zero or missing-value setting still triggers the
     * message when messageExp is on.
     */
    @EventHandler
    void onConsommePommeDeTerreCuit(PlayerItemConsumeEvent e){
        Player player = e.getPlayer();
        if (e.getItem() != null){    // if a player is eating an item
	        ItemStack is = e.getItem();      // get the food item
	        ItemStack toBeRemoved = is.clone();
	        toBeRemoved.setAmount(1);
	        if ( is.getType() == Material.BAKED_POTATO){
	            player.giveExp(PommeDeTerreCuitExp);
	            if (prefix){
	                if (messageExp){
	                    player.sendMessage(colorize(prefixChat+PommeDeTerreCuitMsg));
	                }
	            }
	            else{
	                if (messageExp){
	                    player.sendMessage(colorize(PommeDeTerreCuitMsg));// send him a message
	                }
	            }
	        }
	    }
    }
    /**
     * The reward is given as soon as the consume event arrives, whatever the game does to the
     * player afterwards. The handler never looks at the player's health or effects.
     */
    @EventHandler
    void onConsommePommeDeTerreEmpoisonée(PlayerItemConsumeEvent e){
        Player player = e.getPlayer();
        if (e.getItem() != null){    // if a player is eating an item
	        ItemStack is = e.getItem();      // get the food item
	        ItemStack toBeRemoved = is.clone();
	        toBeRemoved.setAmount(1);
	        if ( is.getType() == Material.POISONOUS_POTATO){
	            player.giveExp(PommeDeTerreEmpoisonnéeExp);
	            if (prefix){
	                if (messageExp){
	                    player.sendMessage(colorize(prefixChat+PommeDeTerreEmpoisonnéeMsg));
	                }
	            }
	            else{
	                if (messageExp){
	                    player.sendMessage(colorize(PommeDeTerreEmpoisonnéeMsg));// send him a message
	                }
	            }
	        }
	    }
    }
    /**
     * PUMPKIN_PIE uses the pumpkinPie keys. For example exp.pumpkinPie 3 with messageExp off gives
     * 3 points without any chat line.
     */
    @EventHandler
    void onConsommeTarte(PlayerItemConsumeEvent e){
        Player player = e.getPlayer();
        if (e.getItem() != null){    // if a player is eating an item
	        ItemStack is = e.getItem();      // get the food item
	        ItemStack toBeRemoved = is.clone();
	        toBeRemoved.setAmount(1);
	        if ( is.getType() == Material.PUMPKIN_PIE){
	            player.giveExp(TarteCitrouilleExp);
	            if (prefix){
	                if (messageExp){
	                    player.sendMessage(colorize(prefixChat+TarteCitrouilleMsg));
	                }
	            }
	            else{
	                if (messageExp){
	                    player.sendMessage(colorize(TarteCitrouilleMsg));// send him a message
	                }
	            }
	        }
	    }
    }
    /**
     * RABBIT is matched by type alone under the rawRabbit keys. COOKED_RABBIT and RABBIT_STEW have
     * their own handlers.
     */
    @EventHandler
    void onConsommeLapinCru(PlayerItemConsumeEvent e){
        Player player = e.getPlayer();
        if (e.getItem() != null){    // if a player is eating an item
	        ItemStack is = e.getItem();      // get the food item
	        ItemStack toBeRemoved = is.clone();
	        toBeRemoved.setAmount(1);
	        if ( is.getType() == Material.RABBIT){
	            player.giveExp(LapinCruExp);
	            if (prefix){
	                if (messageExp){
	                    player.sendMessage(colorize(prefixChat+LapinCruMsg));
	                }
	            }
	            else{
	                if (messageExp){
	                    player.sendMessage(colorize(LapinCruMsg));// send him a message
	                }
	            }
	        }
	    }
    }
    /**
     * COOKED_RABBIT pairs with the cookedRabbit keys; the prefix toggle only changes the text, not
     * whether it is sent.
     */
    @EventHandler
    void onConsommeLapinCuit(PlayerItemConsumeEvent e){
        Player player = e.getPlayer();
        if (e.getItem() != null){    // if a player is eating an item
	        ItemStack is = e.getItem();      // get the food item
	        ItemStack toBeRemoved = is.clone();
	        toBeRemoved.setAmount(1);
	        if ( is.getType() == Material.COOKED_RABBIT){
	            player.giveExp(LapinCuitExp);
	            if (prefix){
	                if (messageExp){
	                    player.sendMessage(colorize(prefixChat+LapinCuitMsg));
	                }
	            }
	            else{
	                if (messageExp){
	                    player.sendMessage(colorize(LapinCuitMsg));// send him a message
	                }
	            }
	        }
	    }
    }
    /**
     * RABBIT_STEW is separate from both rabbit meats and has its own rabbitStew exp and message.
     */
    @EventHandler
    void onConsommeRagoutDeLapin(PlayerItemConsumeEvent e){
        Player player = e.getPlayer();
        if (e.getItem() != null){    // if a player is eating an item
	        ItemStack is = e.getItem();      // get the food item
	        ItemStack toBeRemoved = is.clone();
	        toBeRemoved.setAmount(1);
	        if ( is.getType() == Material.RABBIT_STEW){
	            player.giveExp(RagoutDeLapinExp);
	            if (prefix){
	                if (messageExp){
	                    player.sendMessage(colorize(prefixChat+RagoutDeLapinMsg));
	                }
	            }
	            else{
	                if (messageExp){
	                    player.sendMessage(colorize(RagoutDeLapinMsg));// send him a message
	                }
	            }
	        }
	    }
    }
    /**
     * MUTTON uses the rawMutton keys and, like every handler here, reads the shared toggles at the
     * moment of the event.
     */
    @EventHandler
    void onConsommeMoutonCru(PlayerItemConsumeEvent e){
        Player player = e.getPlayer();
        if (e.getItem() != null){    // if a player is eating an item
	        ItemStack is = e.getItem();      // get the food item
	        ItemStack toBeRemoved = is.clone();
	        toBeRemoved.setAmount(1);
	        if ( is.getType() == Material.MUTTON){
	            player.giveExp(MoutonCruExp);
	            if (prefix){
	                if (messageExp){
	                    player.sendMessage(colorize(prefixChat+MoutonCruMsg));
	                }
	            }
	            else{
	                if (messageExp){
	                    player.sendMessage(colorize(MoutonCruMsg));// send him a message
	                }
	            }
	        }
	    }
    }
    /**
     * Last of the food handlers. Supporting another food takes a new exp and message field pair
     * above, matching config keys, and one more handler of this shape with its own Material.
     */
    @EventHandler
    void onConsommeMoutonCuit(PlayerItemConsumeEvent e){
        Player player = e.getPlayer();
        if (e.getItem() != null){    // if a player is eating an item
	        ItemStack is = e.getItem();      // get the food item
	        ItemStack toBeRemoved = is.clone();
	        toBeRemoved.setAmount(1);
	        if ( is.getType() == Material.COOKED_MUTTON){
	            player.giveExp(MoutonCuitExp);
	            if (prefix){
	                if (messageExp){
	                    player.sendMessage(colorize(prefixChat+MoutonCuitMsg));
	                }
	            }
	            else{
	                if (messageExp){
	                    player.sendMessage(colorize(MoutonCuitMsg));// send him a message
	                }
	            }
	        }
	    }
    }
}
