// Stand-in for Minecraft's Item, named by its ID.
package net.minecraft;

public record class_1792(String id) {
    public class_2561 method_7848() { return class_2561.method_43470(id); }
}
