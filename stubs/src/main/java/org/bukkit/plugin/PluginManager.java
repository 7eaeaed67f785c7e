// Stand-in of the Bukkit API, for running FoodExp here without a server. Written from
// FoodExp's calls, not from Bukkit's source. It plays the server's part too: it hands each
// event to the handlers that registerEvents recorded, and disables a plug-in.
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {

    private static class Handler {
        JavaPlugin plugin;
        Listener listener;
        Method method;
    }

    private final List<Handler> handlers = new ArrayList<Handler>();

    public void registerEvents(Listener listener, JavaPlugin plugin){
        for (Method method : listener.getClass().getDeclaredMethods()){
            if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes().length == 1){
                method.setAccessible(true);
                Handler handler = new Handler();
                handler.plugin = plugin;
                handler.listener = listener;
                handler.method = method;
                handlers.add(handler);
            }
        }
    }

    public void callEvent(Object event){
        for (Handler handler : handlers){
            if (handler.method.getParameterTypes()[0].isInstance(event)){
                try {
                    handler.method.invoke(handler.listener, event);
                } catch (IllegalAccessException | InvocationTargetException e){
                    throw new RuntimeException("Could not pass " + event.getClass().getSimpleName() + " to " + handler.method.getName(), e);
                }
            }
        }
    }

    public void disablePlugin(JavaPlugin plugin){
        plugin.onDisable();
        Iterator<Handler> it = handlers.iterator();
        while (it.hasNext()){
            if (it.next().plugin == plugin){
                it.remove();
            }
        }
    }
}
