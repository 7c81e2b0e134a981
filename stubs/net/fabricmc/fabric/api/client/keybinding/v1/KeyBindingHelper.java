// Stand-in for Fabric API's KeyBindingHelper.
package net.fabricmc.fabric.api.client.keybinding.v1;

import net.minecraft.*;

public class KeyBindingHelper {
    public static class_304 registerKeyBinding(class_304 keyBinding) {
        // Duplicates allowed; Fabric throws.
        class_310.keys.add(keyBinding);
        return keyBinding;
    }
}
