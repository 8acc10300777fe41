// Stand-in for Minecraft: a key binding that counts its presses until they are consumed.
package net.minecraft.client;

import java.util.*;

public class KeyMapping {
    private static final List<KeyMapping> ALL = new ArrayList<>();
    private final int key;
    private int clickCount;

    public KeyMapping(String name, int key, String category) {
        this.key = key;
        ALL.add(this);
    }

    public static void click(int key) {
        for (KeyMapping mapping : ALL) if (mapping.key == key) mapping.clickCount++;
    }

    public boolean consumeClick() { return clickCount > 0 && clickCount-- > 0; }
}
