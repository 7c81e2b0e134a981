// Stand-in for Minecraft's Main.
package net.minecraft.client.main;

import com.terraformersmc.modmenu.api.ModMenuApi;
import java.util.*;
import java.util.concurrent.TimeUnit;
import me.shedaniel.autoconfig.ConfigScreen;
import net.fabricmc.loader.Knot;
import net.minecraft.*;

public class Main {
    /**
     * Scripts a session from its arguments and prints results, instead of parsing Minecraft's
     * options and running the game loop.
     */
    public static void main(String[] args) throws Exception {
        class_310 client = new class_310(Knot.gameDir);
        for (class_304 key : class_310.keys) System.out.println("Key binding " + key.translationKey() + " = " + key.code());
        for (String settings : Knot.option(args, "--modmenu")) for (Object api : Knot.entrypoints("modmenu")) {
            var screen = (ConfigScreen) ((ModMenuApi) api).getModConfigScreenFactory().create(client.field_1755);
            client.field_1755 = screen;
            for (String setting : settings.split(",")) screen.set(setting.split("=")[0], setting.split("=")[1]);
            screen.save();
        }
        class_1703 handler = new class_1703();
        for (int i = 0; i < 27; i++) handler.field_7761.add(new class_1735(8 + i % 9 * 18, 18 + i / 9 * 18));
        int slot = 0;
        for (String item : Knot.option(args, "--item")) handler.field_7761.get(slot++).stack = new class_1799(new class_1792(item.split("\\*")[0]), Integer.parseInt(item.split("\\*")[1]));
        for (String title : Knot.option(args, "--screen")) client.field_1755 = new class_465<>(handler, class_2561.method_43470(title));
        for (String key : Knot.option(args, "--key")) {
            System.out.println("Key " + key + (client.field_1755.method_25404(Integer.parseInt(key), 0, 0) ? " handled" : " not handled"));
            client.field_1755.method_25394(new class_332(), 0, 0, 0);
        }
        class_156.method_27958().shutdown();
        class_156.method_27958().awaitTermination(1, TimeUnit.MINUTES);
        client.tasks.forEach(Runnable::run);
    }
}
