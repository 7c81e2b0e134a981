// Stand-in for Minecraft's Framebuffer.
package net.minecraft;

import com.mojang.blaze3d.systems.RenderSystem;
import java.awt.*;
import java.awt.image.BufferedImage;

public abstract class class_276 {
    final BufferedImage image;
    /**
     * Ids are list indexes, not GL texture names as in Minecraft.
     */
    final int id = RenderSystem.textures.size();
    Color clearColor;

    class_276(int width, int height) {
        image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        RenderSystem.textures.add(image);
    }

    public void method_1236(float r, float g, float b, float a) { clearColor = new Color(r, g, b, a); }

    public void method_1230(boolean getError) {
        Graphics2D g = image.createGraphics();
        g.setBackground(clearColor);
        g.clearRect(0, 0, image.getWidth(), image.getHeight());
    }

    public void method_1235(boolean setViewport) { RenderSystem.target = image; }
    public int method_30277() { return id; }
    public void method_1238() { RenderSystem.textures.set(id, null); }
}
