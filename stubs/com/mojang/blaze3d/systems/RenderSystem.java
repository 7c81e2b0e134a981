// Stand-in for Minecraft's RenderSystem.
package com.mojang.blaze3d.systems;

import java.awt.image.BufferedImage;
import java.util.*;

public class RenderSystem {
    public static final List<BufferedImage> textures = new ArrayList<>();
    public static BufferedImage target, bound;

    /**
     * Empty; Minecraft's clears GL buffers.
     */
    public static void clear(int mask, boolean getError) {}
    public static void bindTexture(int id) { bound = textures.get(id); }
}
