// Stand-in for Cloth Config's AutoConfig screen.
package me.shedaniel.autoconfig;

import com.google.gson.GsonBuilder;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.List;
import me.shedaniel.autoconfig.annotation.ConfigEntry;
import net.minecraft.*;

public class ConfigScreen extends class_437 {
    final ConfigHolder<?> holder;
    final class_437 parent;

    ConfigScreen(ConfigHolder<?> holder, class_437 parent, String prefix) {
        super(class_2561.method_43471(prefix + "title"));
        this.holder = holder;
        this.parent = parent;
        // Prints the translated title and the config as JSON keyed by translated option names;
        // Cloth Config's screen shows editable entries instead.
        System.out.println(field_22785.getString() + ": " + new GsonBuilder().setFieldNamingStrategy(field -> class_2561.method_43471(prefix + "option." + field.getName()).getString()).create().toJson(holder.config));
    }

    public void set(String entry, String text) throws ReflectiveOperationException {
        Field field = holder.config.getClass().getField(entry);
        Object start = field.get(holder.config), value = start;
        ConfigEntry.BoundedDiscrete bounds = field.getAnnotation(ConfigEntry.BoundedDiscrete.class);
        if (bounds != null) value = (int) Math.max(bounds.min(), Math.min(bounds.max(), Long.parseLong(text)));
        else while (!text.equals(value.toString())) {
            Object[] choices = value instanceof Boolean ? new Object[] {true, false} : value.getClass().getEnumConstants();
            value = choices[(List.of(choices).indexOf(value) + 1) % choices.length];
            if (value.equals(start)) {
                System.out.println("No " + entry + " " + text);
                break;
            }
        }
        field.set(holder.config, value);
    }

    public void save() throws IOException {
        holder.save();
        class_310.method_1551().field_1755 = parent;
    }
}
