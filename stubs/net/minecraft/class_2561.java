// Stand-in for Minecraft's Text and MutableText.
package net.minecraft;

import java.util.*;
import java.util.function.UnaryOperator;
import net.fabricmc.loader.Knot;

public class class_2561 {
    final String text;
    final List<class_2561> siblings = new ArrayList<>();
    class_2583 style = new class_2583(null);

    class_2561(String text) { this.text = text; }

    public static class_2561 method_43470(String text) { return new class_2561(text); }
    public static class_2561 method_43471(String key) { return new class_2561(Knot.lang.getOrDefault(key, key)); }

    public class_2561 method_10852(class_2561 sibling) { siblings.add(sibling); return this; }
    /**
     * Formatting is dropped; Minecraft's formatted() adds it to the text's style.
     */
    public class_2561 method_27692(class_124 formatting) { return this; }
    public class_2561 method_27694(UnaryOperator<class_2583> styleUpdater) { style = styleUpdater.apply(style); return this; }

    public String getString() {
        String string = text;
        for (class_2561 sibling : siblings) string += sibling.getString();
        return string;
    }
}
