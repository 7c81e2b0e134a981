/*
 * Adds a hotkey screenshot to class_465 screens. The key handler only raises
 * CalviriaClient.scheduleScreenshot; the screen's next render clears the flag and redraws the
 * container into an offscreen framebuffer in the configured theme. That redraw paints a padded
 * panel, framed slots with their items, the title and an optional per-item count list. It then
 * reads the pixels back, crops them around the panel and list, and hands the crop to a background
 * executor, which writes a PNG under screenshots/calviria and reports the outcome in chat.
 */
package com.calviria.mixin;

import com.mojang.blaze3d.systems.RenderSystem;
import com.calviria.CalviriaClient;
import com.calviria.config.CalviriaConfig;

import it.unimi.dsi.fastutil.objects.Object2IntMap;
import it.unimi.dsi.fastutil.objects.Object2IntOpenHashMap;

import java.io.File;

import net.minecraft.class_1011;
import net.minecraft.class_1041;
import net.minecraft.class_124;
import net.minecraft.class_156;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2558;
import net.minecraft.class_2561;
import net.minecraft.class_276;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_437;
import net.minecraft.class_465;
import net.minecraft.class_6367;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_465.class)
public abstract class HandledScreenMixin<T extends class_1703> extends class_437 {

    /**
     * The code below uses these four as the container's left, top, width and height, in that
     * order.
     */
    @Shadow protected int field_2776;
    @Shadow protected int field_2800;
    @Shadow protected int field_2792;
    @Shadow protected int field_2779;
    @Shadow protected T field_2797;

    protected HandledScreenMixin(class_2561 title) {
        super(title);
    }

    @Inject(method = "keyPressed", at = @At("HEAD"), cancellable = true)
    private void onKeyPressed(int keyCode, int scanCode, int modifiers, CallbackInfoReturnable<Boolean> cir) {
        // A matching key sets a return value on the cancellable callback, which ends keyPressed
        // here, so the screen's own key handling never sees it.
        if (CalviriaClient.SCREENSHOT_KEY.method_1417(keyCode, scanCode)) {
            CalviriaClient.scheduleScreenshot = true;
            cir.setReturnValue(true);
        }
    }

    @Inject(method = "render", at = @At("TAIL"))
    private void afterRender(class_332 context, int mouseX, int mouseY, float delta, CallbackInfo ci) {
        if (CalviriaClient.scheduleScreenshot) {
            // The flag is cleared before capturing, so one key press yields at most one
            // screenshot, even if the capture throws.
            CalviriaClient.scheduleScreenshot = false;
            takeProfessionalScreenshot(context);
        }
    }

    @Unique
    private void takeProfessionalScreenshot(class_332 context) {
        CalviriaConfig config = CalviriaClient.config;
        CalviriaConfig.Theme t = config.theme;
        class_310 client = class_310.method_1551();
        class_1041 window = client.method_22683();

        int fbw = window.method_4489();
        int fbh = window.method_4506();

        // Everything until the rebind further down goes into this framebuffer, which is sized in
        // real window pixels, not GUI units.
        class_276 customFb = new class_6367(fbw, fbh, true, class_310.field_1703);

        // For example, 0xFF08080A unpacks to a = 1.0, r = g = 8/255 ≈ 0.031 and b = 10/255 ≈
        // 0.039.
        float a = ((t.clearColor >> 24) & 0xFF) / 255f;
        float r = ((t.clearColor >> 16) & 0xFF) / 255f;
        float g = ((t.clearColor >> 8) & 0xFF) / 255f;
        float b = (t.clearColor & 0xFF) / 255f;
        customFb.method_1236(r, g, b, a);

        // The clear colour must be set before clearing, and the framebuffer must be bound before
        // any drawing below.
        customFb.method_1230(class_310.field_1703);
        customFb.method_1235(true);

        // This push is matched by the pop after the pixels have been read.
        context.method_51448().method_22903();

        //Czyścimy bufor głębi
        RenderSystem.clear(256, class_310.field_1703);

        int padding = config.padding;
        // Example: with padding 20 and a container at (100, 50) of size 176×166, the panel spans
        // (80, 30) with size 216×206.
        int panelX = this.field_2776 - padding;
        int panelY = this.field_2800 - padding;
        int panelW = this.field_2792 + padding * 2;
        int panelH = this.field_2779 + padding * 2;

        if (t != CalviriaConfig.Theme.TRANSPARENT) {
            context.method_25294(panelX, panelY, panelX + panelW, panelY + panelH, t.bg);

            // Four 2-unit strips are drawn over the background's edges to form the outline.
            context.method_25294(panelX, panelY, panelX + panelW, panelY + 2, t.outline);
            context.method_25294(panelX, panelY + panelH - 2, panelX + panelW, panelY + panelH, t.outline);
            context.method_25294(panelX, panelY, panelX + 2, panelY + panelH, t.outline);
            context.method_25294(panelX + panelW - 2, panelY, panelX + panelW, panelY + panelH, t.outline);
        }

        class_327 tr = client.field_1772;
        Object2IntMap<class_1792> map = new Object2IntOpenHashMap<>();

        for (class_1735 slot : this.field_2797.field_7761) {
            // Slot offsets are relative to the container's corner. The frame sits one unit outside
            // the 16×16 item area, making it 18×18.
            int sx = this.field_2776 + slot.field_7873, sy = this.field_2800 + slot.field_7872;

            //Tło i ramka slotu, jeśli motyw nie jest przezroczysty
            if (t != CalviriaConfig.Theme.TRANSPARENT) {
                context.method_25294(sx - 1, sy - 1, sx + 17, sy + 17, t.slotBg);

                context.method_25294(sx - 1, sy - 1, sx + 17, sy, t.slotOutline);
                context.method_25294(sx - 1, sy + 16, sx + 17, sy + 17, t.slotOutline);
                context.method_25294(sx - 1, sy - 1, sx, sy + 17, t.slotOutline);
                context.method_25294(sx + 16, sy - 1, sx + 17, sy + 17, t.slotOutline);
            }

            //Renderowanie przedmiotów w Slocie
            if (slot.method_7681()) {
                class_1799 stack = slot.method_7677();
                context.method_51427(stack, sx, sy);
                // Counts are summed per item, so stacks of the same item merge regardless of slot.
                // For example, stacks of 64 and 10 give 74.
                map.put(stack.method_7909(), map.getInt(stack.method_7909()) + stack.method_7947());
            }
        }

        //Tworzymy wygodny tytul do odczytu
        context.method_51439(tr, this.field_22785, this.field_2776, this.field_2800 - 14, t.titleText, true);

        // After the list is drawn, currentY sits below its last row, and the crop height uses it.
        int currentY = this.field_2800, textListWidth = 0;
        if (config.showSummaryList) {
            int listX = this.field_2776 + this.field_2792 + padding + 15;
            context.method_51439(tr, class_2561.method_43471("calviria.gui.summary"), listX, currentY, t.summaryTitle, true);
            currentY += 16;
            // Rows follow the hash map's iteration order, not slot order.
            for (class_1792 item : map.keySet()) {
                context.method_51427(new class_1799(item), listX, currentY);
                context.method_51439(tr, class_2561.method_43470(map.getInt(item) + "x ").method_10852(item.method_7848()), listX + 22, currentY + 4, t.summaryText, true);

                currentY += 18;
            }
            // The crop widens by a fixed 180 GUI units for the list, whatever the text length.
            textListWidth = 180;
        }

        context.method_51452();

        //Odczytujemy piksele z bufora klatki do obrazu na CPU

        class_1011 image = new class_1011(fbw, fbh, false);
        // The offscreen texture's pixels are read into the CPU image. Then the client's main
        // framebuffer is bound again, so later rendering no longer lands in customFb.
        RenderSystem.bindTexture(customFb.method_30277());
        image.method_4327(0, false);
        image.method_4319();
        client.method_1522().method_1235(true);
        customFb.method_1238();

        context.method_51448().method_22909();

        // The scale converts GUI units to framebuffer pixels. Example: panelX 80, padding 20 and
        // scale 2 give cropX (80−20)×2 = 120. A 216-wide panel with the list gives cropW
        // (216+40+180)×2 = 872.
        double scale = window.method_4495();
        int cropX = (int) ((panelX - padding) * scale),
                cropY = (int) ((panelY - padding) * scale),
                cropW = (int) ((panelW + (padding * 2) + (config.showSummaryList ? textListWidth : 0)) * scale),
                cropH = (int) (Math.max(panelH + (padding * 2), config.showSummaryList ? (currentY - panelY + padding) : 0) * scale);

        // The rectangle is clamped to the framebuffer. With fbw 1920 and cropX 1500, cropW shrinks
        // from 872 to 420.
        cropX = Math.max(0, cropX);
        cropY = Math.max(0, cropY);
        cropW = Math.min(fbw - cropX, cropW);
        cropH = Math.min(fbh - cropY, cropH);

        class_1011 cropped = new class_1011(cropW, cropH, false);

        // Pixels are copied one at a time from the full capture into the crop.
        for (int cx = 0; cx < cropW; cx++) {
            for (int cy = 0; cy < cropH; cy++) {
                cropped.method_4305(cx, cy, image.method_4315(cropX + cx, cropY + cy));
            }
        }

        // The full capture is freed here on the render thread. The crop stays alive until the
        // background task finishes with it.
        image.close();

        //Asynchornicznie zapisujemy na dysk nie powodujemy freezow gry
        class_156.method_27958().execute(() -> {
            // The finally block closes the crop whether or not the write succeeds.
            try {
                File outputDir = new File(client.field_1697, "screenshots/calviria");
                outputDir.mkdirs();
                // The millisecond timestamp names the file, so two saves within the same
                // millisecond share one name.
                File file = new File(outputDir, "inventory_" + System.currentTimeMillis() + ".png");

                cropped.method_4325(file);

                // The chat message is queued back on the client's thread, and it is skipped when
                // no player is present.
                client.execute(() -> {
                    if (client.field_1724 != null) {
                        // The file name is shown with a click action that carries the file's
                        // absolute path.
                        class_2561 link = class_2561.method_43470(file.getName()).method_27692(class_124.field_1073)
                                .method_27694(s -> s.method_10958(new class_2558(class_2558.class_2559.field_11746, file.getAbsolutePath())));
                        client.field_1724.method_7353(class_2561.method_43471("calviria.message.saved").method_10852(link), false);
                    }
                });
            } catch (Exception e) {
                // On failure, the exception's message is appended to the failure text in chat.
                e.printStackTrace();
                client.execute(() -> {
                    if (client.field_1724 != null) client.field_1724.method_7353(class_2561.method_43471("calviria.message.failed").method_10852(class_2561.method_43470(e.getMessage())), false);
                });
            } finally { cropped.close(); }
        });
    }
}
