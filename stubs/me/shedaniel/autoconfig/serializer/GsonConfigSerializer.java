// Stand-in for Cloth Config's GsonConfigSerializer; also the config's holder.
package me.shedaniel.autoconfig.serializer;

import com.google.gson.Gson;
import java.io.*;
import java.nio.file.Files;
import me.shedaniel.autoconfig.ConfigHolder;
import me.shedaniel.autoconfig.annotation.Config;
import net.fabricmc.loader.Knot;

/**
 * Serializer and holder in one; Cloth Config keeps the holder apart from the serializer.
 */
public class GsonConfigSerializer<T> extends ConfigHolder<T> {
    final File file;

    public GsonConfigSerializer(Config definition, Class<T> configClass) {
        file = new File(Knot.gameDir, "config/" + definition.name() + ".json");
        try {
            config = new Gson().fromJson(file.exists() ? Files.readString(file.toPath()) : "{}", configClass);
            save();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void save() throws IOException {
        file.getParentFile().mkdirs();
        Files.writeString(file.toPath(), new Gson().toJson(config));
    }
}
