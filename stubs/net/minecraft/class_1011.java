// Stand-in for Minecraft's NativeImage; reads back bottom row first.
package net.minecraft;

import com.mojang.blaze3d.systems.RenderSystem;
import java.awt.geom.AffineTransform;
import java.awt.image.*;
import java.io.*;
import javax.imageio.ImageIO;

public class class_1011 implements AutoCloseable {
    BufferedImage image;

    public class_1011(int width, int height, boolean useStb) { image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB); }
    /**
     * Ignores removeAlpha; Minecraft's NativeImage makes every pixel opaque when it is true.
     */
    public void method_4327(int level, boolean removeAlpha) { image = flip(RenderSystem.bound); }
    public void method_4319() { image = flip(image); }
    public void method_4305(int x, int y, int color) { image.setRGB(x, y, color); }
    public int method_4315(int x, int y) { return image.getRGB(x, y); }
    public void method_4325(File file) throws IOException { ImageIO.write(image, "png", file); }
    public void close() { image = null; }

    static BufferedImage flip(BufferedImage from) {
        return new AffineTransformOp(new AffineTransform(1, 0, 0, -1, 0, from.getHeight()), null).filter(from, null);
    }
}
