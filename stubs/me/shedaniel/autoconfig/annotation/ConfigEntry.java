// Stand-in for Cloth Config's @ConfigEntry.
package me.shedaniel.autoconfig.annotation;

import java.lang.annotation.*;

public interface ConfigEntry {
    @Retention(RetentionPolicy.RUNTIME)
    @interface BoundedDiscrete { long min(); long max(); }

    interface Gui {
        @interface EnumHandler {
            EnumDisplayOption option();
            /**
             * Cloth Config also offers DROPDOWN.
             */
            enum EnumDisplayOption { BUTTON }
        }
    }
}
