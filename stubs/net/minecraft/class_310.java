// Stand-in for Minecraft's MinecraftClient.
package net.minecraft;

import java.io.File;
import java.util.*;

public class class_310 {
    public static final boolean field_1703 = false;
    public static final List<class_304> keys = new ArrayList<>();
    static class_310 instance;
    public final File field_1697;
    public final class_327 field_1772 = new class_327();
    public final class_746 field_1724 = new class_746();
    public class_437 field_1755;
    public final List<Runnable> tasks = new Vector<>();
    final class_1041 window = new class_1041();
    final class_276 framebuffer = new class_6367(window.method_4489(), window.method_4506(), true, false);

    public class_310(File runDirectory) {
        field_1697 = runDirectory;
        instance = this;
        framebuffer.method_1235(true);
    }

    public static class_310 method_1551() { return instance; }
    public class_1041 method_22683() { return window; }
    public class_276 method_1522() { return framebuffer; }
    /**
     * Queued tasks run only at the end of Main here; Minecraft runs them each frame.
     */
    public void execute(Runnable task) { tasks.add(task); }
}
