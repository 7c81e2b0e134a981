// Stand-in for Minecraft's ClientPlayerEntity; chat is printed.
package net.minecraft;

public class class_746 {
    public void method_7353(class_2561 message, boolean overlay) {
        // Ignores overlay, Minecraft's action-bar flag.
        String line = "[CHAT] " + message.getString();
        for (class_2561 part : message.siblings) if (part.style.clickEvent() != null) line += " " + part.style.clickEvent();
        System.out.println(line);
    }
}
