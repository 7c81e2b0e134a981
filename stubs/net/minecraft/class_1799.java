// Stand-in for Minecraft's ItemStack.
package net.minecraft;

public record class_1799(class_1792 method_7909, int method_7947) {
    public class_1799(class_1792 item) { this(item, 1); }
}
