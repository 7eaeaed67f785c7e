// Stand-in of the Bukkit API, for running FoodExp here without a server. Written from
// FoodExp's calls, not from Bukkit's source. SnakeYAML parses the file; a dotted path such as
// exp.apple goes into nested sections, and a key missing here is read from the defaults.
package org.bukkit.configuration.file;

import java.io.InputStream;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {

    private final Object values;
    private final FileConfiguration defaults;

    /**
     * A null stream gives an empty configuration.
     */
    public FileConfiguration(InputStream in, FileConfiguration defaults){
        this.values = in == null ? null : new Yaml().load(in);
        this.defaults = defaults;
    }

    private Object get(String path){
        Object value = values;
        for (String key : path.split("\\.")){
            value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
        }
        if (value == null && defaults != null){
            return defaults.get(path);
        }
        return value;
    }

    public int getInt(String path){
        Object value = get(path);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    public String getString(String path){
        Object value = get(path);
        return value == null ? null : value.toString();
    }

    public boolean getBoolean(String path){
        return Boolean.TRUE.equals(get(path));
    }
}
