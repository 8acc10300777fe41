/*
 * Holds one shared settings object. load replaces it with the JSON file's contents or the
 * defaults, save writes the current object back, and getInstance hands out whichever object is
 * current, so a reference kept across a load goes stale. The public fields are edited directly and
 * read through them or a few matching accessors; the nested enum gives the menu button's preset
 * spots.
 */
package sybenor.identity.api.platform;

import sybenor.identity.Identity;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import net.fabricmc.loader.api.FabricLoader;

/** Mod settings, saved as JSON in the loader's config dir. A missing file gives the defaults. */
public class IdentityConfig {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    /**
     * Starts with the defaults so getInstance has an object before load is first called.
     */
    private static IdentityConfig instance = new IdentityConfig();

    public boolean enableSwaps = true;
    public boolean enableClientSwapMenu = true;
    public boolean creeperExplosionBlockDamage = true;
    public boolean creeperChargingVisual = true;
    public boolean scalingHealth = false;
    public boolean enableFlight = false;
    public boolean hostilesIgnoreHostileIdentityPlayer = true;
    public boolean revokeIdentityOnDeath = false;
    public boolean useIdentitySounds = true;
    public boolean playAmbientSounds = true;
    public boolean hearSelfAmbient = false;
    public boolean wardenIsBlinded = true;
    public boolean wardenBlindsNearby = true;
    public boolean villagersRunFromIdentities = true;
    public MenuButtonPosition menuButtonPosition = MenuButtonPosition.BOTTOM_RIGHT;
    public boolean buttonCustomPosition = false;
    public double buttonXPercent;
    public double buttonYPercent;

    public static IdentityConfig getInstance() {
        return instance;
    }

    private static Path file() {
        return FabricLoader.getInstance().getConfigDir().resolve("identity.json");
    }

    public static void load() {
        // Reset first, so a failed read leaves the defaults rather than the settings loaded
        // before.
        instance = new IdentityConfig();
        if (Files.exists(file())) {
            try {
                // Gson builds the object through the no-argument constructor, so keys absent from
                // the file keep the defaults set by the field initializers.
                instance = GSON.fromJson(Files.readString(file()), IdentityConfig.class);
            } catch (IOException e) {
                Identity.LOGGER.error("Failed to read the config, using the defaults", e);
            }
        }
    }

    public static void save() {
        try {
            // Field names become the JSON keys, pretty-printed, and the whole file is replaced.
            Files.writeString(file(), GSON.toJson(instance));
        } catch (IOException e) {
            Identity.LOGGER.error("Failed to save the config", e);
        }
    }

    public boolean enableSwaps() { return enableSwaps; }
    public boolean enableClientSwapMenu() { return enableClientSwapMenu; }
    public boolean creeperExplosionBlockDamage() { return creeperExplosionBlockDamage; }
    public boolean wardenIsBlinded() { return wardenIsBlinded; }
    public boolean wardenBlindsNearby() { return wardenBlindsNearby; }
    public MenuButtonPosition menuButtonPosition() { return menuButtonPosition; }

    // preset places of the settings button on the identity menu, cycled in this order
    public enum MenuButtonPosition {
        BOTTOM_RIGHT("Bottom Right"), CENTER("Center"), TOP_LEFT("Top Left"), BOTTOM_LEFT("Bottom Left");

        private final String label;

        MenuButtonPosition(String label) {
            this.label = label;
        }

        public MenuButtonPosition next() {
            // Wraps around: BOTTOM_LEFT has ordinal 3, and (3 + 1) % 4 = 0 gives BOTTOM_RIGHT.
            return values()[(ordinal() + 1) % values().length];
        }

        public String getLabel() {
            return label;
        }
    }
}
