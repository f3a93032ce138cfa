package DANN.dbm_mod.entitys;

import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

/**
 * Holds the mod's entity types. Every field stays null until registerEntities runs. Owner-taking
 * entity constructors read these fields, so registration must come first.
 */
public class ModEntitys {
    public static class_1299<KnifeEntity> KNIFE;

    public static class_1299<TridentTPentity> TRIDENT_TP;

    public static class_1299<FireBall> FIREBALL;

    public static class_1299<KnockSlimeEntity> KNOCKSLIME;

    public static class_1299<SmokeEntity> SMOKE_ENTITY;

    public static class_1299<DartProjectileEntity> DART;

    public static class_1299<TrapBlockDisplay> TRAP;

    /**
     * Registers each type under the "dbm_mod" namespace in the entity-type registry. Ids must stay
     * unique within it. All types share the same spawn group.
     */
    public static void registerEntities() {

        KNIFE = class_2378.method_10230(
                class_7923.field_41177,
                /* The ID of the entity. */
                class_2960.method_60655("dbm_mod", "knife"),
                /* The entity type itself, specifying the entity object, type, dimensions, and other properties. */
                class_1299.class_1300.<KnifeEntity>method_5903(KnifeEntity::new, class_1311.field_17715)
                        /* Sets the dimensions of the entity. */
                        .method_17687(.5f, .5f)
                        /* Builds the entity type. */
                        .build()
        );

        DART = class_2378.method_10230(
                class_7923.field_41177,
                /* The ID of the entity. */
                class_2960.method_60655("dbm_mod", "dart"),
                /* The entity type itself, specifying the entity object, type, dimensions, and other properties. */
                class_1299.class_1300.<DartProjectileEntity>method_5903(DartProjectileEntity::new, class_1311.field_17715)
                        /* Sets the dimensions of the entity. */
                        .method_17687(.5f, .5f)
                        /* Builds the entity type. */
                        .build()
        );

        // Smoke uses a 0.25 box, the smallest here, which governs its collisions.
        SMOKE_ENTITY = class_2378.method_10230(
                class_7923.field_41177,
                /* The ID of the entity. */
                class_2960.method_60655("dbm_mod", "smoke"),
                /* The entity type itself, specifying the entity object, type, dimensions, and other properties. */
                class_1299.class_1300.<SmokeEntity>method_5903(SmokeEntity::new, class_1311.field_17715)
                        /* Sets the dimensions of the entity. */
                        .method_17687(.25f, .25f)
                        /* Builds the entity type. */
                        .build()
        );

        // Fireball and knock slime use a 1x1 box, twice the width of knife and dart.
        FIREBALL = class_2378.method_10230(
                class_7923.field_41177,
                class_2960.method_60655("dbm_mod", "fireball"),
                class_1299.class_1300.<FireBall>method_5903(FireBall::new, class_1311.field_17715)
                        .method_17687(1f, 1f)
                        .build()
        );

        KNOCKSLIME = class_2378.method_10230(
                class_7923.field_41177,
                class_2960.method_60655("dbm_mod", "knockslime"),
                class_1299.class_1300.<KnockSlimeEntity>method_5903(KnockSlimeEntity::new, class_1311.field_17715)
                        .method_17687(1f, 1f)
                        .build()
        );

        // There is no dimensions call here, so this type keeps the builder's default size.
        TRIDENT_TP = class_2378.method_10230(
                class_7923.field_41177,
                /* The ID of the entity. */
                class_2960.method_60655("dbm_mod", "trident_tp"),
                /* The entity type itself, specifying the entity object, type, dimensions, and other properties. */
                class_1299.class_1300.<TridentTPentity>method_5903(TridentTPentity::new, class_1311.field_17715)
                        .build()
        );

        TRAP = class_2378.method_10230(
                class_7923.field_41177,
                class_2960.method_60655("dbm_mod", "trap"),
                class_1299.class_1300.<TrapBlockDisplay>method_5903(TrapBlockDisplay::new, class_1311.field_17715)
                        .build()
        );
    }
}
