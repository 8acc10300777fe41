// Stand-in for Fabric Loader: config directory and entrypoints read from fabric.mod.json.
package net.fabricmc.loader.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import net.fabricmc.loader.impl.launch.knot.Knot;

public class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();

    public static FabricLoader getInstance() { return INSTANCE; }

    public Path getConfigDir() {
        try {
            return Files.createDirectories(Path.of(System.getProperty("fabric.gameDir", "run"), "config"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public <T> List<T> getEntrypoints(String key, Class<T> type) {
        List<T> out = new ArrayList<>();
        for (JsonObject mod : Knot.mods()) {
            JsonObject eps = mod.getAsJsonObject("entrypoints");
            if (eps != null && eps.has(key)) for (JsonElement name : eps.getAsJsonArray(key)) {
                try {
                    // Only plain class-name strings with a no-argument constructor work here;
                    // Fabric Loader also accepts object entries with an adapter, and field or
                    // method references.
                    out.add(type.cast(Class.forName(name.getAsString()).getDeclaredConstructor().newInstance()));
                    System.out.println("[loader] " + key + " entrypoint " + name.getAsString());
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException("Cannot create entrypoint " + name, e);
                }
            }
        }
        return out;
    }
}
