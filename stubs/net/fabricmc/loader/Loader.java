// Stand-in for Fabric Loader: a Java agent that reads fabric.mod.json, has the real Mixin library apply the
// mixin configs it names to classes as they load, and calls the mod's entrypoints when the game starts.
// It is Mixin's service too: Mixin reads classes and resources from the system class loader.
package net.fabricmc.loader;

import com.google.gson.*;
import java.io.*;
import java.lang.instrument.*;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.ProtectionDomain;
import java.util.*;
import net.fabricmc.api.*;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.logging.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;
import org.spongepowered.asm.util.IConsumer;

public final class Loader extends MixinServiceAbstract
        implements ClassFileTransformer, IClassProvider, IClassBytecodeProvider, IGlobalPropertyService {
    private static JsonObject mod;
    private static IMixinTransformer transformer;
    private static boolean started;
    private static final Map<IPropertyKey, Object> PROPERTIES = new HashMap<>();
    private IConsumer<Phase> phases;

    private record Key(String name) implements IPropertyKey {}

    public static void premain(String args, Instrumentation instrumentation) throws IOException {
        System.setProperty("mixin.service", Loader.class.getName());
        MixinBootstrap.init();
        try (Reader reader = new InputStreamReader(
                ClassLoader.getSystemResourceAsStream("fabric.mod.json"), StandardCharsets.UTF_8)) {
            mod = new JsonParser().parse(reader).getAsJsonObject();
        }
        for (JsonElement config : mod.getAsJsonArray("mixins")) {
            Mixins.addConfiguration(config.isJsonObject()
                    ? config.getAsJsonObject().get("config").getAsString() : config.getAsString());
        }
        // This host is a client, so the client configs apply too.
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        Loader service = (Loader) MixinService.getService();
        service.phases.accept(Phase.DEFAULT);
        transformer = service.getInternal(IMixinTransformerFactory.class).createTransformer();
        instrumentation.addTransformer(service);
    }

    @Override
    public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
        // Fabric Loader lets mixins target any class it loads; here only classes in these two
        // package trees go through Mixin, and the null returned for the rest leaves them
        // unchanged.
        if (name == null || !(name.startsWith("net/minecraft/") || name.startsWith("com/talsavel/")))
            return null;
        try {
            return transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes);
        } catch (Throwable t) {
            // The JVM would swallow this and load the class unchanged: fail the load instead.
            t.printStackTrace();
            return new byte[1];
        }
    }

    /** Called once the game starts: the `main` entrypoints, then the `client` ones. */
    public static synchronized void startGame() {
        if (started)
            return;
        started = true;
        JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
        // Each entry here must be a plain class name with a no-argument constructor, and both the
        // main and client lists must exist; fabric.mod.json may also give object entries or leave
        // a list out.
        for (JsonElement main : entrypoints.getAsJsonArray("main"))
            ((ModInitializer) create(main)).onInitialize();
        for (JsonElement client : entrypoints.getAsJsonArray("client"))
            ((ClientModInitializer) create(client)).onInitializeClient();
    }

    private static Object create(JsonElement className) {
        try {
            return Class.forName(className.getAsString()).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public void wire(Phase phase, IConsumer<Phase> phases) { super.wire(phase, phases); this.phases = phases; }
    public String getName() { return "Fabric Loader stand-in"; }
    public boolean isValid() { return true; }
    public IClassProvider getClassProvider() { return this; }
    public IClassBytecodeProvider getBytecodeProvider() { return this; }
    public ITransformerProvider getTransformerProvider() { return null; }
    public IClassTracker getClassTracker() { return null; }
    public IMixinAuditTrail getAuditTrail() { return null; }
    public Collection<String> getPlatformAgents() { return List.of(); }
    public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
    public InputStream getResourceAsStream(String name) { return ClassLoader.getSystemResourceAsStream(name); }
    protected ILogger createLogger(String name) { return new LoggerAdapterConsole(name); }

    public URL[] getClassPath() { return new URL[0]; }
    public Class<?> findClass(String name) throws ClassNotFoundException { return findClass(name, true); }
    public Class<?> findAgentClass(String name, boolean init) throws ClassNotFoundException { return findClass(name, init); }
    public Class<?> findClass(String name, boolean init) throws ClassNotFoundException {
        return Class.forName(name, init, ClassLoader.getSystemClassLoader());
    }

    public ClassNode getClassNode(String name) throws IOException { return getClassNode(name, true, 0); }
    public ClassNode getClassNode(String name, boolean transform) throws IOException { return getClassNode(name, transform, 0); }
    public ClassNode getClassNode(String name, boolean transform, int flags) throws IOException {
        ClassNode node = new ClassNode();
        new ClassReader(name).accept(node, flags); // reads the class file from the system class loader
        return node;
    }

    public IPropertyKey resolveKey(String name) { return new Key(name); }
    public void setProperty(IPropertyKey key, Object value) { PROPERTIES.put(key, value); }
    @SuppressWarnings("unchecked")
    public <T> T getProperty(IPropertyKey key) { return (T) PROPERTIES.get(key); }
    @SuppressWarnings("unchecked")
    public <T> T getProperty(IPropertyKey key, T otherwise) { return (T) PROPERTIES.getOrDefault(key, otherwise); }
    public String getPropertyString(IPropertyKey key, String otherwise) {
        Object value = PROPERTIES.get(key);
        return value == null ? otherwise : value.toString();
    }
}
