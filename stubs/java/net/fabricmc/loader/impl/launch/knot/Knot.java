// Stand-in for Fabric Loader: Java agent that applies the mods' mixins with sponge-mixin.
package net.fabricmc.loader.impl.launch.knot;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.net.URL;
import java.security.ProtectionDomain;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;

public class Knot {
    /**
     * Runs as a Java agent that transforms classes from any non-bootstrap loader, unlike Fabric
     * Loader's Knot, which loads game classes through its own class loader.
     */
    public static void premain(String args, Instrumentation inst) throws Exception {
        MixinBootstrap.init();
        // The side is fixed to client here; Fabric Loader sets it from the environment it
        // launches.
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        for (JsonObject mod : mods())
            if (mod.has("mixins")) for (JsonElement e : mod.getAsJsonArray("mixins")) Mixins.addConfiguration(e.getAsString());
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        inst.addTransformer(new ClassFileTransformer() {
            public byte[] transform(ClassLoader loader, String name, Class<?> old, ProtectionDomain pd, byte[] bytes) {
                if (loader == null || name == null || name.matches("(java|javax|jdk|sun|com/sun|org/spongepowered|net/fabricmc/loader)/.*")) return null;
                try {
                    String dotted = name.replace('/', '.');
                    return MixinServiceKnot.transformer.transformClassBytes(dotted, dotted, bytes);
                } catch (Throwable t) {
                    System.err.println("[Knot] Failed to transform " + name);
                    t.printStackTrace();
                    return null;
                }
            }
        });
    }

    /** Every fabric.mod.json on the class path. */
    public static List<JsonObject> mods() {
        List<JsonObject> mods = new ArrayList<>();
        try {
            for (URL url : Collections.list(ClassLoader.getSystemResources("fabric.mod.json")))
                try (Reader r = new InputStreamReader(url.openStream(), "UTF-8")) {
                    mods.add(JsonParser.parseReader(r).getAsJsonObject());
                }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return mods;
    }
}
