// Stand-in of the Bukkit API, for running FoodExp here without a server. Written from
// FoodExp's calls, not from Bukkit's source. load plays the server's part: it sets up the
// plug-in's name, data folder and class loader before it constructs the main class.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.logging.Logger;

import org.bukkit.configuration.file.FileConfiguration;

public class JavaPlugin {

    // Set by load just before it constructs the main class, so that its field initializers
    // can read the configuration.
    private static String nextName;
    private static File nextDataFolder;
    private static ClassLoader nextClassLoader;

    private final String name = nextName;
    private final File dataFolder = nextDataFolder;
    private final ClassLoader classLoader = nextClassLoader;
    private FileConfiguration config;

    /**
     * Reads name and main from plugin.yml on the class path and constructs main, with
     * pluginsFolder/name as its data folder.
     */
    public static JavaPlugin load(File pluginsFolder) throws ReflectiveOperationException {
        ClassLoader loader = JavaPlugin.class.getClassLoader();
        FileConfiguration description = new FileConfiguration(loader.getResourceAsStream("plugin.yml"), null);
        nextName = description.getString("name");
        nextDataFolder = new File(pluginsFolder, nextName);
        nextClassLoader = loader;
        Class<?> main = Class.forName(description.getString("main"), true, loader);
        return main.asSubclass(JavaPlugin.class).getDeclaredConstructor().newInstance();
    }

    public void onEnable(){
    }

    public void onDisable(){
    }

    public Logger getLogger(){
        return Logger.getLogger(name);
    }

    public File getDataFolder(){
        return dataFolder;
    }

    /**
     * The first call loads config.yml from the data folder, with the bundled one as defaults.
     */
    public FileConfiguration getConfig(){
        if (config == null){
            reloadConfig();
        }
        return config;
    }

    public void reloadConfig(){
        File file = new File(dataFolder, "config.yml");
        try (InputStream bundled = classLoader.getResourceAsStream("config.yml");
             InputStream in = file.exists() ? new FileInputStream(file) : null){
            config = new FileConfiguration(in, new FileConfiguration(bundled, null));
        } catch (IOException e){
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Writes the bundled config.yml into the data folder, unless one is there already.
     */
    public void saveDefaultConfig(){
        File file = new File(dataFolder, "config.yml");
        if (file.exists()){
            return;
        }
        dataFolder.mkdirs();
        try (InputStream bundled = classLoader.getResourceAsStream("config.yml")){
            Files.copy(bundled, file.toPath());
        } catch (IOException e){
            throw new UncheckedIOException(e);
        }
    }
}
