/*
 * Defines the persisted settings that AutoConfig saves under the name "calviria" and shows as a
 * settings screen. The screenshot code reads the theme colours, the summary toggle and the padding
 * from the single instance held in CalviriaClient.config.
 */
package com.calviria.config;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.annotation.ConfigEntry;

@Config(name = "calviria")
public class CalviriaConfig implements ConfigData {

    /**
     * Each constant packs eight ARGB colours in constructor order, with alpha in the top byte,
     * which is how the screenshot code unpacks clearColor. TRANSPARENT is special-cased there, so
     * its panels and slot frames are skipped entirely.
     */
    public enum Theme {
        DARK       (0xFF1A1A24, 0xFF3D3D5C, 0xFF2A2A35, 0xFF111118, 0xFFFFFFFF, 0xFFFFB000, 0xFFE0E0E0, 0xFF08080A),
        LIGHT      (0xFFEEEEEE, 0xFFAAAAAA, 0xFFDDDDDD, 0xFF888888, 0xFF222222, 0xFF885500, 0xFF333333, 0xFFCCCCCC),
        TRANSPARENT(0x00000000, 0x00000000, 0x00000000, 0x00000000, 0xFFFFFFFF, 0xFFFFB000, 0xFFFFFFFF, 0x00000000),
        MIDNIGHT   (0xFF0F0F1A, 0xFF4A4A8A, 0xFF18182A, 0xFF080811, 0xFFE0E0FF, 0xFF8A8AFF, 0xFFB0B0E0, 0xFF05050A),
        CHERRY     (0xFF24141E, 0xFF8A3A5A, 0xFF351A2B, 0xFF1A0A14, 0xFFFFE0EE, 0xFFFF70A0, 0xFFFFB0D0, 0xFF0A050A),
        HACKER     (0xFF050A05, 0xFF00FF00, 0xFF0A1A0A, 0xFF003300, 0xFF00FF00, 0xFF00FF00, 0xFF00CC00, 0xFF000000),
        GOLDEN     (0xFF1A150A, 0xFFD4AF37, 0xFF2A2211, 0xFF110D05, 0xFFFFF8E7, 0xFFFFD700, 0xFFE8D399, 0xFF050505);

        public final int bg, outline, slotBg, slotOutline, titleText, summaryTitle, summaryText, clearColor;

        Theme(int bg, int outline, int slotBg, int slotOutline, int titleText, int summaryTitle, int summaryText, int clearColor) {
            this.bg = bg; this.outline = outline; this.slotBg = slotBg; this.slotOutline = slotOutline;
            this.titleText = titleText; this.summaryTitle = summaryTitle; this.summaryText = summaryText; this.clearColor = clearColor;
        }
    }

    @ConfigEntry.Gui.EnumHandler(option = ConfigEntry.Gui.EnumHandler.EnumDisplayOption.BUTTON)
    public Theme theme = Theme.DARK;

    /**
     * When false, no summary list is drawn, and the list adds no width or height to the cropped
     * image.
     */
    public boolean showSummaryList = true;

    /**
     * These GUI units are added around the container panel and again around the crop, so each side
     * gets twice this margin in total.
     */
    @ConfigEntry.BoundedDiscrete(min = 0, max = 50)
    public int padding = 20;
}
