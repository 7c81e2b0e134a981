// Stand-in for Minecraft's DrawContext, drawing with Java2D at GUI scale 2.
package net.minecraft;

import com.mojang.blaze3d.systems.RenderSystem;
import java.awt.*;

public class class_332 {
    public class_4587 method_51448() { return new class_4587(); }

    Graphics2D graphics(int argb) {
        Graphics2D g = RenderSystem.target.createGraphics();
        g.scale(2, 2);
        g.setColor(new Color(argb, true));
        return g;
    }

    public void method_25294(int x1, int y1, int x2, int y2, int argb) { graphics(argb).fillRect(x1, y1, x2 - x1, y2 - y1); }
    /**
     * Draws a white 16x16 square, not the item.
     */
    public void method_51427(class_1799 stack, int x, int y) { method_25294(x, y, x + 16, y + 16, -1); }

    public int method_51439(class_327 textRenderer, class_2561 text, int x, int y, int argb, boolean shadow) {
        Graphics2D g = graphics(argb);
        g.drawString(text.getString(), x, y + 7);
        return x + g.getFontMetrics().stringWidth(text.getString());
    }

    /**
     * Empty; Minecraft flushes pending draws.
     */
    public void method_51452() {}
}
