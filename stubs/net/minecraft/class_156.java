// Stand-in for Minecraft's Util.
package net.minecraft;

import java.util.concurrent.*;

public class class_156 {
    static final ExecutorService WORKER = Executors.newSingleThreadExecutor();

    /**
     * One worker thread here, unlike Minecraft's pool sized by processor count.
     */
    public static ExecutorService method_27958() { return WORKER; }
}
