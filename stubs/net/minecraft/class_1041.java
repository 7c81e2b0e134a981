// Stand-in for Minecraft's Window.
package net.minecraft;

public class class_1041 {
    /**
     * Fixed 1280x720, scale 2.
     */
    public int method_4489() { return 1280; }
    public int method_4506() { return 720; }
    public double method_4495() { return 2; }
}
