/*
 * Tests FoodExp end to end: each test builds a player that records its messages and a log handler
 * that records log lines. It then starts the plug-in against a temporary plugins folder, with or
 * without a config.yml, feeds it consume and food-level events through the shared PluginManager,
 * and checks exp, messages, logs and the saved file. Keys a test's config.yml leaves out are read
 * from the bundled config.yml, so a one-key config still gives full food values. listen and stop
 * bracket each test, and stop disables the plug-in so its handlers leave the static PluginManager
 * before the next test.
 */
package ellevik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Scanner;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.player.PlayerItemConsumeEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Each test starts FoodExp as the stand-in server does: plugin.yml, then the constructor, then
 * onEnable, with a temporary plugins folder, and hands it events through callEvent.
 */
public class FoodExpTest {

    private static final String PREFIX = "§6[FoodExp] §r";
    private static final String APPLE_MSG = "§aYou ate an apple, §e+exp!";

    @Rule
    public TemporaryFolder plugins = new TemporaryFolder();

    private final List<String> messages = new ArrayList<String>();
    /**
     * Overrides sendMessage so each message lands in messages instead of standard output, while
     * giveExp still adds up as the Player class does.
     */
    private final Player player = new Player("Steve"){
        @Override
        public void sendMessage(String message){
            messages.add(message);
        }
    };
    private final List<String> logs = new ArrayList<String>();
    private final Logger logger = Logger.getLogger("FoodExp");
    /**
     * Attached in listen and detached in stop, so logs holds only the current test's records from
     * the logger named FoodExp.
     */
    private final Handler logHandler = new Handler(){
        public void publish(LogRecord record){
            logs.add(record.getMessage());
        }
        public void flush(){
        }
        public void close(){
        }
    };
    private JavaPlugin plugin;

    @Before
    public void listen(){
        logger.addHandler(logHandler);
    }

    @After
    public void stop(){
        // disablePlugin runs onDisable and drops this plug-in's handlers from the static
        // PluginManager; without it, an earlier test's handlers would answer later events and
        // double the messages.
        if (plugin != null){
            Bukkit.getPluginManager().disablePlugin(plugin);
        }
        logger.removeHandler(logHandler);
    }

    private File configFile(){
        // The data folder load builds is the plugins folder plus the name from plugin.yml, here
        // taken to be FoodExp.
        return new File(plugins.getRoot(), "FoodExp/config.yml");
    }

    private String savedConfig() throws IOException {
        return new String(Files.readAllBytes(configFile().toPath()), StandardCharsets.UTF_8);
    }

    private static String read(InputStream in){
        // The \A delimiter makes the whole stream one token; an empty stream has no token and
        // gives an empty string.
        Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A");
        return scanner.hasNext() ? scanner.next() : "";
    }

    private String bundled(){
        return read(getClass().getClassLoader().getResourceAsStream("config.yml"));
    }

    // Starts the server with this text as plugins/FoodExp/config.yml, or with none when null.
    private void start(String config) throws Exception {
        if (config != null){
            // The data folder does not exist yet, and the file must be there before onEnable for
            // the plug-in to read it.
            configFile().getParentFile().mkdirs();
            Files.write(configFile().toPath(), config.getBytes(StandardCharsets.UTF_8));
        }
        plugin = JavaPlugin.load(plugins.getRoot());
        plugin.onEnable();
    }

    private void eat(ItemStack item){
        Bukkit.getPluginManager().callEvent(new PlayerItemConsumeEvent(player, item));
    }

    private void foodLevel(int level){
        Bukkit.getPluginManager().callEvent(new FoodLevelChangeEvent(player, level));
    }

    @Test
    public void enableWritesTheBundledConfig() throws Exception {
        start(null);
        assertEquals(Arrays.asList("Plugin on !", "Creating default config.yml"), logs);
        assertEquals(bundled(), savedConfig());
    }

    @Test
    public void settingsComeFromTheExistingConfigThenTheBundledOne() throws Exception {
        // Apple goes to 7 and bread's line is removed, so bread falls back to the bundled value,
        // giving 7 + 2 exp below.
        String edited = bundled().replace("  apple: 2\n", "  apple: 7\n").replace("  bread: 2\n", "")
                .replace("'&aYou ate an apple, &e+exp!'", "'&bYum'");
        start(edited);
        eat(new ItemStack(Material.APPLE));
        eat(new ItemStack(Material.BREAD));
        // No default-config log line, since the file already existed, and the file stays exactly
        // as written.
        assertEquals(Arrays.asList("Plugin on !"), logs);
        assertEquals(edited, savedConfig());
        assertEquals(7 + 2, player.getTotalExperience());
        assertEquals(PREFIX + "§bYum", messages.get(0));
    }

    @Test
    public void eachFoodGivesItsExpAndItsOwnMessage() throws Exception {
        start(null);
        int eaten = 0;
        // Every material but milk, 24 of them; the set of messages grows by one per food, so each
        // food's message differs from all earlier ones.
        for (Material food : Material.values()){
            if (food != Material.MILK_BUCKET){
                eat(new ItemStack(food));
                assertEquals(food.name(), ++eaten, new HashSet<String>(messages).size());
            }
        }
        // Raw and cooked salmon are the fish materials with data value 1.
        eat(new ItemStack(Material.RAW_FISH, 1, (short) 1));
        eat(new ItemStack(Material.COOKED_FISH, 1, (short) 1));
        // 24 plain foods plus the two salmon give 26 messages, all distinct.
        assertEquals(26, new HashSet<String>(messages).size());
        assertEquals(26, messages.size());
        // APPLE comes first in Material's order, so its message is the first one.
        assertEquals(PREFIX + APPLE_MSG, messages.get(0));
        // The 26 exp values of config.yml.
        assertEquals(58, player.getTotalExperience());
    }

    @Test
    public void otherItemsGiveNothing() throws Exception {
        start(null);
        eat(new ItemStack(Material.MILK_BUCKET));
        // A null item must be ignored rather than throw.
        eat(null);
        assertEquals(0, player.getTotalExperience());
        assertTrue(messages.isEmpty());
    }

    @Test
    public void prefixOffDropsThePrefix() throws Exception {
        // Only the prefix key is set; the apple message itself comes from the bundled defaults.
        start("toggle:\n  prefix: false\n");
        eat(new ItemStack(Material.APPLE));
        assertEquals(Arrays.asList(APPLE_MSG), messages);
    }

    @Test
    public void messageExpOffStillGivesTheExp() throws Exception {
        start("toggle:\n  messageExp: false\n");
        eat(new ItemStack(Material.APPLE));
        assertEquals(2, player.getTotalExperience());
        assertTrue(messages.isEmpty());
    }

    @Test
    public void hungerFullAndSixSendTheirMessages() throws Exception {
        start(null);
        foodLevel(20);
        foodLevel(6);
        // 7 is neither full nor 6, so it adds no message.
        foodLevel(7);
        assertEquals(Arrays.asList(PREFIX + "§aYou are full!", PREFIX + "§cYou are getting hungry!"), messages);
    }

    @Test
    public void messageFoodChangeOffSendsNone() throws Exception {
        start("toggle:\n  messageFoodChange: false\n");
        foodLevel(20);
        foodLevel(6);
        assertTrue(messages.isEmpty());
    }

    @Test
    public void colorizeTurnsEveryAmpersand(){
        // The trailing & becomes § too, even with no letter after it.
        assertEquals("§aHi §", FoodExp.colorize("&aHi &"));
        assertEquals("", FoodExp.colorize(""));
    }

    @Test
    public void disableSaysSo() throws Exception {
        start(null);
        Bukkit.getPluginManager().disablePlugin(plugin);
        // Cleared so stop does not run disablePlugin a second time.
        plugin = null;
        assertEquals("Plugin off !", logs.get(logs.size() - 1));
    }
}
