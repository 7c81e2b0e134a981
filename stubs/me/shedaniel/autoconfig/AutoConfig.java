// Stand-in for Cloth Config's AutoConfig.
package me.shedaniel.autoconfig;

import java.util.*;
import java.util.function.*;
import me.shedaniel.autoconfig.annotation.Config;
import net.minecraft.class_437;

public class AutoConfig {
    static final Map<Class<?>, ConfigHolder<?>> holders = new HashMap<>();

    public static <T> void register(Class<T> configClass, BiFunction<Config, Class<T>, ConfigHolder<T>> serializer) {
        // Registering a class again replaces its holder; Cloth Config's AutoConfig throws instead.
        holders.put(configClass, serializer.apply(configClass.getAnnotation(Config.class), configClass));
    }

    public static <T> ConfigHolder<T> getConfigHolder(Class<T> configClass) { return (ConfigHolder<T>) holders.get(configClass); }

    public static Supplier<class_437> getConfigScreen(Class<?> configClass, class_437 parent) {
        return () -> new ConfigScreen(holders.get(configClass), parent, "text.autoconfig." + configClass.getAnnotation(Config.class).name() + ".");
    }
}
