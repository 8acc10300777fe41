/*
 * Drives the mod end to end through a running client with an integrated server. Each test presses
 * keys, sends requests and advances the game by client ticks, then checks identity, effects,
 * blocks, screens and the saved config. The static fields boot the game once for the whole class,
 * reset puts shared state back before each test, and small helpers turn presses, clicks and
 * renders into one-line steps.
 */
package sybenor.identity;

import sybenor.identity.api.*;
import sybenor.identity.api.platform.IdentityConfig;
import sybenor.identity.api.variant.IdentityType;
import sybenor.identity.impl.DimensionsRefresher;
import sybenor.identity.impl.tick.identity.*;
import sybenor.identity.mixin.accessor.MobEntityAccessor;
import sybenor.identity.network.impl.SwapPackets;
import sybenor.identity.screen.*;
import sybenor.identity.screen.widget.EntityWidget;

import java.io.*;
import java.nio.file.*;
import java.util.*;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.*;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.AbstractButton;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.input.*;
import net.minecraft.client.main.Main;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.animal.chicken.Chicken;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.*;

import static net.minecraft.world.effect.MobEffects.*;
import static net.minecraft.world.entity.EntityTypes.*;
import static org.junit.jupiter.api.Assertions.*;

/** Plays the mod through the stand-in game: its loader agent applies the mixins, the game runs the entrypoints. */
class IdentityGameTest {
    /**
     * Booting happens once, when the class loads, so every test shares this game, server, level
     * and player.
     */
    static final Minecraft mc = Main.start();
    static final MinecraftServer server = mc.getSingleplayerServer();
    static final ServerLevel level = server.overworld();
    /**
     * The server's copy of the local player, found by the client player's UUID.
     */
    static final ServerPlayer player = (ServerPlayer) level.getPlayerByUUID(mc.player.getUUID());
    static final Path configFile = FabricLoader.getInstance().getConfigDir().resolve("identity.json");
    /**
     * The same key codes IdentityClient binds, so press reaches the menu and ability handlers.
     */
    static final int MENU = 71, ABILITY = 82;
    /**
     * POS is one step along x from the world origin; ORIGIN is the player's block when the class
     * loads.
     */
    static final BlockPos POS = new BlockPos(1, 0, 0), ORIGIN = player.blockPosition();

    @BeforeEach
    void reset() throws IOException {
        // Loading right after the delete restores the defaults, so the clearing swap below runs
        // with swaps enabled and no setting left over from an earlier test.
        Files.deleteIfExists(configFile);
        IdentityConfig.load();
        swap(null);
        PlayerAbilities.setCooldown(player, 0);
        PlayerFavorites.getFavorites(player).clear();
        mc.setScreenAndShow(null);
    }

    static IdentityConfig config() {
        return IdentityConfig.getInstance();
    }

    static LivingEntity identity() {
        return PlayerIdentity.getIdentity(player);
    }

    static void swap(EntityType<?> type) {
        SwapPackets.sendSwapRequest(type == null ? null : IdentityType.from(type, 0));
        // One tick lets the sent request be handled before the caller checks the result.
        mc.tick();
    }

    static void ticks(int count) {
        for (int i = 0; i < count; i++) mc.tick();
    }

    static void press(int key) {
        // Clicking the mapping and then ticking lets the end-of-tick key handlers see the press.
        KeyMapping.click(key);
        mc.tick();
    }

    static <T extends LivingEntity> T spawn(T entity, double x) {
        entity.setPos(x, 0, 0);
        level.addFreshEntity(entity);
        return entity;
    }

    @Test
    void startRunsTheEntrypointsWithTheMixinsApplied() throws IOException {
        assertInstanceOf(DimensionsRefresher.class, player);
        assertInstanceOf(MobEntityAccessor.class, CHICKEN.create(level));
        assertTrue(config().enableSwaps());
        config().enableSwaps = false;
        IdentityConfig.save();
        IdentityConfig.load();
        assertFalse(config().enableSwaps());
    }

    @Test
    void swapSetsIdentityAndSizeAndPlayerTypeOrInvalidClears() {
        swap(WARDEN);
        // Heights come from getDefaultDimensions: 2.9 for the warden, then 1.8 once the player
        // type clears the identity.
        assertEquals(2.9f, player.getBbHeight());
        swap(PLAYER);
        assertNull(identity());
        assertEquals(1.8f, player.getBbHeight());
        swap(CREEPER);
        swap(null);
        assertNull(identity());
        // With swaps off the request is ignored, until the permission level is raised to 2 below.
        config().enableSwaps = false;
        swap(CREEPER);
        assertNull(identity());
        player.permissionLevel = 2;
        swap(CREEPER);
        player.permissionLevel = 0;
        assertEquals(CREEPER, identity().getType());
    }

    @Test
    void abilityKeyPrimesACreeperThatSwellsOnTheServerAndExplodesOncePerCooldown() {
        level.setBlock(POS, Blocks.STONE.defaultBlockState(), 3);
        config().creeperExplosionBlockDamage = false;
        press(ABILITY);
        swap(CHICKEN);
        press(ABILITY);
        // A chicken has no registered ability, so the press leaves the cooldown at 0.
        assertEquals(0, PlayerAbilities.getCooldown(player));
        swap(CREEPER);
        press(ABILITY);
        mc.player.tick(); // the client side does not advance the fuse
        ticks(10);
        // Cooldown and fuse move in step: 100 − 89 = 11 server ticks since the press, and the
        // swell has grown by 11.
        assertEquals(List.of(89, 11), List.of(PlayerAbilities.getCooldown(player), CreeperTickHandler.getSwell(player)));
        ticks(20);
        // The cooldown is 69 here, so this press is ignored; the fuse has already run out, and the
        // stone survives because block damage is off.
        press(ABILITY);
        assertFalse(CreeperTickHandler.isPriming(player) || level.getBlockState(POS).is(Blocks.AIR));
        ticks(70);
        config().creeperExplosionBlockDamage = true;
        // The ignored press took the cooldown to 68 and 70 more ticks brought it to 0, so this
        // press primes again, and the blast removes the stone within 29 ticks.
        press(ABILITY);
        ticks(29);
        assertTrue(level.getBlockState(POS).is(Blocks.AIR));
    }

    @Test
    void pufferfishStingsWhileCrouchingOrPuffedByItsAbility() {
        Chicken target = spawn(CHICKEN.create(level), 0.5);
        swap(PUFFERFISH);
        ticks(10);
        player.setShiftKeyDown(true);
        ticks(10);
        player.setShiftKeyDown(false);
        // Crouching alone stings the chicken at x 0.5, down to 18 health.
        assertEquals(18, target.getHealth());
        press(ABILITY);
        ticks(9);
        target.discard();
        assertEquals(16, target.getHealth());
        assertEquals(1, target.getEffect(POISON).getAmplifier());
        assertTrue(player.hasEffect(WATER_BREATHING));
    }

    @Test
    void traitsOfBoggedNautilusWardenAndCreakingApplyEveryTick() {
        swap(BOGGED);
        // A 100-tick poison gone a single tick later shows the bogged handler clearing it.
        player.addEffect(new MobEffectInstance(POISON, 100, 0, false, true));
        mc.tick();
        assertFalse(player.hasEffect(POISON));
        swap(NAUTILUS);
        assertFalse(player.hasEffect(DOLPHINS_GRACE));
        // Water at the player's block turns on both effects; the heart placed next replaces the
        // water for the creaking part below.
        level.setBlock(ORIGIN, Blocks.WATER.defaultBlockState(), 3);
        mc.tick();
        level.setBlock(ORIGIN, Blocks.CREAKING_HEART.defaultBlockState(), 3);
        assertTrue(player.hasEffect(WATER_BREATHING) && player.hasEffect(DOLPHINS_GRACE));

        ServerPlayer near = spawn(new ServerPlayer(level, UUID.randomUUID()), 10), far = spawn(new ServerPlayer(level, UUID.randomUUID()), 20);
        // With wardenIsBlinded off the player gets no darkness yet still spreads it to the player
        // at x 10, but not to the one at x 20.
        config().wardenIsBlinded = false;
        swap(WARDEN);
        ticks(20);
        near.discard();
        far.discard();
        assertEquals(List.of(false, true, false), List.of(player.hasEffect(DARKNESS), near.hasEffect(DARKNESS), far.hasEffect(DARKNESS)));

        swap(CREAKING);
        assertTrue(CreakingTickHandler.isNearCreakingHeart(player));
        // Removing the heart drops the tether within 20 ticks, and a heart placed at POS is picked
        // up within another 20.
        level.setBlock(ORIGIN, Blocks.AIR.defaultBlockState(), 3);
        ticks(20);
        assertNull(CreakingTickHandler.getTetheredHeart(player));
        level.setBlock(POS, Blocks.CREAKING_HEART.defaultBlockState(), 3);
        ticks(20);
        assertEquals(POS, CreakingTickHandler.getTetheredHeart(player));
    }

    @Test
    void babyChickensFollowAndChirpAtAChickenPlayerOnly() {
        Chicken baby = spawn(CHICKEN.create(level), 14), adult = spawn(CHICKEN.create(level), -8);
        baby.setBaby(true);
        swap(CREEPER);
        ticks(5);
        assertEquals(14, baby.getX());
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Sounds show up as printed lines, so standard output is captured while the chicken form
        // plays and restored before any assert can fail.
        System.setOut(new PrintStream(printed));
        swap(CHICKEN);
        ticks(60);
        System.setOut(out);
        baby.discard();
        adult.discard();
        // The baby has closed in past x 3, the adult at x -8 has not moved, and a chicken ambient
        // sound was printed.
        assertTrue(baby.getX() < 3 && adult.getX() == -8 && printed.toString().contains("[sound] entity.chicken.ambient"));
    }

    static void click(AbstractButton widget, int button) {
        // Aims one pixel inside the widget's top-left corner and sends both the press and the
        // release, as a real click would.
        MouseButtonEvent event = new MouseButtonEvent(widget.getX() + 1, widget.getY() + 1, button);
        Screen screen = mc.screen;
        screen.mouseClicked(event, false);
        screen.mouseReleased(event);
    }

    static AbstractButton find(String message) {
        // Matches by prefix, so a label with a state suffix is found by its fixed start; throws
        // when nothing matches.
        return mc.screen.children().stream().filter(w -> w.getMessage().getString().startsWith(message)).findFirst().orElseThrow();
    }

    static List<String> shown(AbstractButton hovered) {
        GuiGraphicsExtractor graphics = new GuiGraphicsExtractor();
        // The mouse sits one pixel inside the hovered widget, or at 0,0, so hover-only text such
        // as a tooltip can be checked.
        mc.screen.extractRenderState(graphics, hovered == null ? 0 : hovered.getX() + 1, hovered == null ? 0 : hovered.getY() + 1, 0);
        return graphics.texts;
    }

    static List<EntityWidget<?>> widgets(boolean highlightedOnly) {
        return mc.screen.children().stream().filter(EntityWidget.class::isInstance).<EntityWidget<?>>map(w -> (EntityWidget<?>) w).filter(w -> {
            GuiGraphicsExtractor graphics = new GuiGraphicsExtractor();
            // At -1,-1 the mouse hovers no widget, so a 0xFFFFD700 fill comes from the widget's
            // own state, not from hover.
            w.extractRenderState(graphics, -1, -1, 0);
            return !highlightedOnly || graphics.fills.contains(0xFFFFD700);
        }).toList();
    }

    @Test
    void menuKeyOpensTheMenuIfAllowedWhereClicksSwapAndStar() {
        swap(WARDEN);
        config().enableClientSwapMenu = false;
        // With the menu disabled the press does nothing, and raising the permission afterwards
        // does not open it on a later tick; the next press at level 2 does.
        press(MENU);
        mc.player.permissionLevel = 2;
        mc.tick();
        assertNull(mc.screen);
        press(MENU);
        mc.player.permissionLevel = 0;
        List<EntityWidget<?>> widgets = widgets(false);
        // Index 0 is the player's own form; the rest are one per creatable type.
        assertEquals(8, widgets.size());
        assertEquals(WARDEN, widgets(true).get(0).getType().getEntityType());
        click(widgets.get(2), 0);
        mc.tick();
        assertEquals(widgets.get(2).getType().getEntityType(), identity().getType());
        assertEquals(List.of(widgets.get(2)), widgets(true));
        click(widgets.get(0), 0);
        mc.tick();
        assertNull(identity());
        // Nothing lies at 2,2, above and left of the first cell at 10,30, so the click goes
        // unhandled.
        assertFalse(mc.screen.mouseClicked(new MouseButtonEvent(2, 2, 0), false));
        // Button 1 stars the type, and the rebuilt menu moves it to index 1, right after the
        // player's own form.
        click(widgets.get(7), 1);
        assertEquals(widgets.get(7).getType(), widgets(false).get(1).getType());
        // Clearing before the tick means the entry seen afterwards comes from the server handling
        // the request.
        PlayerFavorites.getFavorites(player).clear();
        mc.tick();
        assertEquals(Set.of(widgets.get(7).getType()), PlayerFavorites.getFavorites(player));
        click(widgets(false).get(1), 1);
        mc.tick();
        assertEquals(Set.of(), PlayerFavorites.getFavorites(player));
    }

    @Test
    void settingsButtonOpensTheConfigOnAClickAndSavesADrag() {
        mc.setScreenAndShow(new IdentityScreen());
        AbstractButton button = find("Morphic Settings");
        assertEquals(List.of(307, 210), List.of(button.getX(), button.getY()));
        click(button, 0);
        assertInstanceOf(IdentityConfigScreen.class, mc.screen);
        mc.setScreenAndShow(new IdentityScreen());
        // The press lands 5 pixels inside the button at 307,210, so dropping at 165,45 leaves its
        // corner at 160,40, and the reload shows the spot was saved.
        mc.screen.mouseClicked(new MouseButtonEvent(312, 215, 0), false);
        mc.screen.mouseDragged(new MouseButtonEvent(165, 45, 0), 0, 0);
        mc.screen.mouseReleased(new MouseButtonEvent(165, 45, 0));
        IdentityConfig.load();
        mc.setScreenAndShow(new IdentityScreen());
        assertEquals(List.of(160, 40), List.of(find("Morphic Settings").getX(), find("Morphic Settings").getY()));
    }

    @Test
    void configScreenTogglesCyclesAndSavesForAnOpOnly() throws IOException {
        mc.setScreenAndShow(new IdentityConfigScreen(null));
        click(find("Creeper Block Damage"), 0);
        click(find("Button: Bottom Right"), 0);
        assertTrue(shown(null).containsAll(List.of("Morphic Settings", "Creeper Block Damage: OFF", "Button: Center")));
        click(find("Done"), 0);
        IdentityConfig.load();
        assertFalse(config().creeperExplosionBlockDamage());
        assertEquals(IdentityConfig.MenuButtonPosition.CENTER, config().menuButtonPosition());

        // With no integrated server the click below changes nothing and the permission notice is
        // shown.
        mc.singleplayerServer = null;
        mc.setScreenAndShow(new IdentityConfigScreen(null));
        click(find("Creeper Block Damage"), 0);
        assertTrue(shown(null).containsAll(List.of("Requires OP permission to change settings on this server", "Creeper Block Damage: OFF")));
        Files.delete(configFile);
        mc.screen.keyPressed(new KeyEvent(256, 0, 0));
        mc.singleplayerServer = server;
        assertFalse(Files.exists(configFile) || mc.screen != null);
    }

    @Test
    void helpButtonShowsItsTooltipAndOpensTheHelpFromTheLangFile() {
        mc.setScreenAndShow(new IdentityScreen());
        AbstractButton help = find("?");
        // Hovering the ? button shows its tooltip; clicking it opens the help screen with its
        // title and first lang line.
        assertTrue(shown(help).contains("How to use the identity menu"));
        click(help, 0);
        assertTrue(shown(null).containsAll(List.of("Identity Help", "Press G to open the identity menu.")));
    }
}
