// Stand-in for Minecraft's HandledScreen, centred in the 640x360 GUI.
package net.minecraft;

public class class_465<T extends class_1703> extends class_437 {
    protected int field_2792 = 176, field_2779 = 166, field_2776 = (640 - field_2792) / 2, field_2800 = (360 - field_2779) / 2;
    protected T field_2797;

    public class_465(T handler, class_2561 title) {
        super(title);
        field_2797 = handler;
    }

    /**
     * Only delegates; Minecraft's also handles inventory, drop and hotbar keys.
     */
    public boolean method_25404(int keyCode, int scanCode, int modifiers) { return super.method_25404(keyCode, scanCode, modifiers); }
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) { super.method_25394(context, mouseX, mouseY, delta); }
}
