package com.calviria.config;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import me.shedaniel.autoconfig.AutoConfig;

public class CalviriaModMenu implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        // Needs the AutoConfig.register call in CalviriaClient to have run first.
        return parent -> AutoConfig.getConfigScreen(CalviriaConfig.class, parent).get();
    }
}
