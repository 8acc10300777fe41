// Stand-in for Minecraft: text; a translatable key resolves from the assets/*/lang/en_us.json files on the class path.
package net.minecraft.network.chat;

import java.net.URL;
import java.nio.file.*;
import java.util.*;
import com.google.gson.Gson;
import net.minecraft.ChatFormatting;

public class Component {
    private static Map<String, String> language;
    private final StringBuilder text;

    private Component(String text) { this.text = new StringBuilder(text); }
    public static Component literal(String text) { return new Component(text); }
    /**
     * The key is resolved to en_us text at once, unlike Minecraft, which resolves it by the
     * client's language.
     */
    public static Component translatable(String key) { return new Component(language().getOrDefault(key, key)); }
    public Component append(Component other) { text.append(other.text); return this; }
    /**
     * Formats are ignored here, whereas Minecraft applies them to the text's style.
     */
    public Component withStyle(ChatFormatting... formats) { return this; }
    public String getString() { return text.toString(); }

    @SuppressWarnings("unchecked")
    private static synchronized Map<String, String> language() {
        if (language == null) try {
            language = new HashMap<>();
            for (URL assets : Collections.list(ClassLoader.getSystemResources("assets"))) {
                if ("file".equals(assets.getProtocol())) try (DirectoryStream<Path> namespaces = Files.newDirectoryStream(Path.of(assets.toURI()))) {
                    for (Path ns : namespaces) {
                        Path lang = ns.resolve("lang/en_us.json");
                        if (Files.exists(lang)) language.putAll(new Gson().fromJson(Files.readString(lang), Map.class));
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read the lang files", e);
        }
        return language;
    }
}
