/*
 * Registers the mod's settings with AutoConfig and a screenshot key binding when the client
 * starts. Other code reads the static fields below, so they are only usable after
 * onInitializeClient has run.
 */
package com.calviria;

import com.calviria.config.CalviriaConfig;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_304;
import net.minecraft.class_3675;

public class CalviriaClient implements ClientModInitializer {

    public static class_304 SCREENSHOT_KEY;
    /**
     * This is set when the key is pressed in a container screen, and cleared by that screen's next
     * render, which takes the shot.
     */
    public static boolean scheduleScreenshot = false;
    public static CalviriaConfig config;

    @Override
    public void onInitializeClient() {
        AutoConfig.register(CalviriaConfig.class, GsonConfigSerializer::new);
        config = AutoConfig.getConfigHolder(CalviriaConfig.class).getConfig();

        SCREENSHOT_KEY = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.calviria.screenshot",
                class_3675.class_307.field_1668,
                298, // F9
                "category.calviria.keys"
        ));
    }
}
