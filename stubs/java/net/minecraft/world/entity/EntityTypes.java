// Stand-in for Minecraft: the entity types, registered in BuiltInRegistries.ENTITY_TYPE.
package net.minecraft.world.entity;

import java.util.function.BiFunction;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.animal.chicken.Chicken;
import net.minecraft.world.entity.animal.fish.Pufferfish;
import net.minecraft.world.entity.animal.nautilus.Nautilus;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.creaking.Creaking;
import net.minecraft.world.entity.monster.skeleton.Bogged;
import net.minecraft.world.entity.monster.warden.Warden;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * Holds only these eight entity types, with no mob category, tracking range or other builder
 * settings that Minecraft's entity types carry.
 */
public class EntityTypes {
    public static final EntityType<Player> PLAYER = register("player", null, Player.class, 0.6f, 1.8f);
    public static final EntityType<Bogged> BOGGED = register("bogged", Bogged::new, Bogged.class, 0.6f, 1.99f);
    public static final EntityType<Chicken> CHICKEN = register("chicken", Chicken::new, Chicken.class, 0.4f, 0.7f);
    public static final EntityType<Creaking> CREAKING = register("creaking", Creaking::new, Creaking.class, 0.9f, 2.7f);
    public static final EntityType<Creeper> CREEPER = register("creeper", Creeper::new, Creeper.class, 0.6f, 1.7f);
    public static final EntityType<Nautilus> NAUTILUS = register("nautilus", Nautilus::new, Nautilus.class, 0.875f, 0.95f);
    public static final EntityType<Pufferfish> PUFFERFISH = register("pufferfish", Pufferfish::new, Pufferfish.class, 0.7f, 0.7f);
    public static final EntityType<Warden> WARDEN = register("warden", Warden::new, Warden.class, 0.9f, 2.9f);

    private static <T extends Entity> EntityType<T> register(String name, BiFunction<EntityType<T>, Level, T> factory, Class<T> type, float width, float height) {
        return Registry.register(BuiltInRegistries.ENTITY_TYPE, Identifier.withDefaultNamespace(name), new EntityType<>(factory, type, new EntityDimensions(width, height)));
    }
}
