// Stand-in for Minecraft's Slot.
package net.minecraft;

public class class_1735 {
    public final int field_7873, field_7872;
    public class_1799 stack;

    public class_1735(int x, int y) { field_7873 = x; field_7872 = y; }

    /**
     * Null-only check; Minecraft uses isEmpty.
     */
    public boolean method_7681() { return stack != null; }
    public class_1799 method_7677() { return stack; }
}
