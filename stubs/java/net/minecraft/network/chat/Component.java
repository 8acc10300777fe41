// Stand-in for Minecraft: chat text; translatable keys resolve from the assets/*/lang/en_us.json files on the class path.
package net.minecraft.network.chat;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import net.minecraft.ChatFormatting;

public class Component {
    private static Map<String, String> language;
    private final StringBuilder text;

    private Component(String text) {
        this.text = new StringBuilder(text);
    }

    public static Component literal(String text) {
        return new Component(text);
    }

    public static Component translatable(String key) {
        return new Component(language().getOrDefault(key, key));
    }

    public Component append(Component other) {
        text.append(other.text);
        return this;
    }

    public Component withStyle(ChatFormatting... formats) {
        return this;
    }

    public String getString() {
        return text.toString();
    }

    private static synchronized Map<String, String> language() {
        if (language != null) return language;
        language = new HashMap<>();
        try {
            for (URL assets : Collections.list(ClassLoader.getSystemResources("assets"))) {
                if (!"file".equals(assets.getProtocol())) continue;
                try (Stream<Path> namespaces = Files.list(Path.of(assets.toURI()))) {
                    for (Path lang : namespaces.map(ns -> ns.resolve("lang/en_us.json")).filter(Files::exists).toList()) {
                        language.putAll(new Gson().<Map<String, String>>fromJson(Files.readString(lang), new TypeToken<Map<String, String>>() {}.getType()));
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        return language;
    }
}
