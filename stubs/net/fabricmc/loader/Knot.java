// Stand-in for Fabric Loader, and the real Mixin's service.
package net.fabricmc.loader;

import com.google.gson.*;
import java.io.*;
import java.net.URL;
import java.util.*;
import net.fabricmc.api.ClientModInitializer;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

public class Knot extends MixinServiceAbstract implements IGlobalPropertyService, IClassBytecodeProvider {
    static final ClassLoader APP = Knot.class.getClassLoader();
    static final List<JsonObject> mods = new ArrayList<>();
    static final Map<IPropertyKey, Object> properties = new HashMap<>();
    public static final Map<String, String> lang = new HashMap<>();
    public static File gameDir;
    static IMixinTransformer transformer;
    static ClassLoader loader;

    public static void main(String[] args) throws Exception {
        gameDir = new File(option(args, "--gameDir").stream().findFirst().orElse("."));
        if (transformer == null) {
            MixinBootstrap.init();
            for (URL url : Collections.list(APP.getResources("fabric.mod.json"))) {
                JsonObject mod = JsonParser.parseReader(new InputStreamReader(url.openStream())).getAsJsonObject();
                mods.add(mod);
                // Mixins must be a list of plain strings here; Fabric Loader also allows the key
                // to be absent and entries to be objects.
                mod.getAsJsonArray("mixins").forEach(config -> Mixins.addConfiguration(config.getAsString()));
                // Fabric Loader reads no lang files; here each mod's en_us.json goes into lang,
                // which translatable text looks up.
                lang.putAll(new Gson().fromJson(new InputStreamReader(APP.getResourceAsStream("assets/" + mod.get("id").getAsString() + "/lang/en_us.json")), Map.class));
            }
            MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
            transformer = ((Knot) MixinService.getService()).getInternal(IMixinTransformerFactory.class).createTransformer();
        }
        loader = new ClassLoader(ClassLoader.getPlatformClassLoader()) {
            protected Class<?> findClass(String name) throws ClassNotFoundException {
                if (!name.matches("(net\\.(minecraft|fabricmc\\.fabric)|com\\.(mojang|terraformersmc|calviria)|me\\.shedaniel)\\..*")) return APP.loadClass(name);
                try {
                    byte[] bytes = transformer.transformClassBytes(name, name, APP.getResourceAsStream(name.replace('.', '/') + ".class").readAllBytes());
                    return defineClass(name, bytes, 0, bytes.length);
                } catch (Exception e) {
                    throw new ClassNotFoundException(name, e);
                }
            }
        };
        // Client entrypoints run before the game's Main; Fabric Loader runs them while the game
        // client is being constructed.
        for (Object mod : entrypoints("client")) ((ClientModInitializer) mod).onInitializeClient();
        loader.loadClass("net.minecraft.client.main.Main").getMethod("main", String[].class).invoke(null, (Object) args);
    }

    public static List<String> option(String[] args, String name) {
        List<String> values = new ArrayList<>();
        for (int i = 1; i < args.length; i++) if (args[i - 1].equals(name)) values.add(args[i]);
        return values;
    }

    public static List<Object> entrypoints(String key) throws ReflectiveOperationException {
        List<Object> found = new ArrayList<>();
        // A mod without entrypoints for this key throws here; Fabric Loader just skips it.
        for (JsonObject mod : mods) for (JsonElement name : mod.getAsJsonObject("entrypoints").getAsJsonArray(key)) found.add(loader.loadClass(name.getAsString()).getConstructor().newInstance());
        return found;
    }

    public String getName() { return "Knot"; }
    public boolean isValid() { return true; }
    public MixinEnvironment.Phase getInitialPhase() { return MixinEnvironment.Phase.DEFAULT; }
    public IClassProvider getClassProvider() { return null; }
    public IClassBytecodeProvider getBytecodeProvider() { return this; }
    public ITransformerProvider getTransformerProvider() { return null; }
    public IClassTracker getClassTracker() { return null; }
    public IMixinAuditTrail getAuditTrail() { return null; }
    public Collection<String> getPlatformAgents() { return List.of(); }
    public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
    public InputStream getResourceAsStream(String name) { return APP.getResourceAsStream(name); }
    public ClassNode getClassNode(String name) throws IOException { return getClassNode(name, true, 0); }
    public ClassNode getClassNode(String name, boolean transform) throws IOException { return getClassNode(name, transform, 0); }
    public ClassNode getClassNode(String name, boolean transform, int flags) throws IOException {
        ClassNode node = new ClassNode();
        new ClassReader(getResourceAsStream(name.replace('.', '/') + ".class")).accept(node, flags);
        return node;
    }

    record Key(String name) implements IPropertyKey {}

    public IPropertyKey resolveKey(String name) { return new Key(name); }
    public <T> T getProperty(IPropertyKey key) { return (T) properties.get(key); }
    public <T> T getProperty(IPropertyKey key, T otherwise) { return (T) properties.getOrDefault(key, otherwise); }
    public String getPropertyString(IPropertyKey key, String otherwise) { return Objects.toString(properties.get(key), otherwise); }
    public void setProperty(IPropertyKey key, Object value) { properties.put(key, value); }
}
