/*
 * When the Self Evolution effect runs out on an entity outside the c:boss tag, deals it a final
 * blow of a quarter of its maximum health, at least 8. If that blow kills it, shows an explosion
 * burst and drops 1 to 3 of one meat item. The meat comes from three item tags; a larger maximum
 * health shifts the odds from tier 1 towards tier 3 through a randomised drop count that only
 * shapes those odds.
 */
package com.brisarix.reveriefoundry.handler;

import com.brisarix.reveriefoundry.registry.RFDamageTypes;
import com.brisarix.reveriefoundry.registry.RFMobEffects;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.core.HolderSet;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.MobEffectEvent;

@EventBusSubscriber(modid = "reveriefoundry")
public class SelfEvolutionEventHandler {

    private static final TagKey<EntityType<?>> BOSS =
            TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.fromNamespaceAndPath("c", "boss"));

    private static final TagKey<Item> MEAT_TIER1 =
            TagKey.create(Registries.ITEM, ResourceLocation.fromNamespaceAndPath("reveriefoundry", "meat/tier1"));

    private static final TagKey<Item> MEAT_TIER2 =
            TagKey.create(Registries.ITEM, ResourceLocation.fromNamespaceAndPath("reveriefoundry", "meat/tier2"));

    private static final TagKey<Item> MEAT_TIER3 =
            TagKey.create(Registries.ITEM, ResourceLocation.fromNamespaceAndPath("reveriefoundry", "meat/tier3"));

    private static final Random RANDOM = new Random();

    /**
     * Reads the tag from the item registry on each call; a tag with no entry yields an empty list.
     */
    private static List<Item> getItemsFromTag(TagKey<Item> tag) {
        List<Item> items = new ArrayList<>();
        HolderSet.Named<Item> tagEntry = BuiltInRegistries.ITEM.getTag(tag).orElse(null);
        if (tagEntry != null) {
            for (var holder : tagEntry) {
                items.add(holder.value());
            }
        }
        return items;
    }

    @SubscribeEvent
    public static void onMobEffectExpired(MobEffectEvent.Expired event) {
        // The expired event can carry no instance; that case and other effects are ignored.
        if (event.getEffectInstance() == null) return;
        if (!event.getEffectInstance().getEffect().value().equals(RFMobEffects.SELF_EVOLUTION.get())) return;

        LivingEntity entity = event.getEntity();
        if (entity.getType().is(BOSS)) return;

        if (!entity.level().isClientSide) {
            float maxHealth = entity.getMaxHealth();
            // Example: 20 max health gives max(8, 5) = 8 damage, and 100 gives 25.
            float damage = Math.max(8.0F, maxHealth * 0.25F);

            boolean damaged = entity.hurt(RFDamageTypes.causeSelfEvolutionDamage(entity), damage);

            // The drop needs both an accepted blow and a dead entity, so a refused blow or a
            // survived one drops nothing.
            if (damaged && !entity.isAlive()) {
                handleKillByFinalDamage(entity);
            }
        }
    }

    private static void handleKillByFinalDamage(LivingEntity entity) {
        Level level = entity.level();

        spawnTntExplosionParticles(entity);

        float maxHealth = entity.getMaxHealth();
        Item selectedItem = selectMeatByHealth(maxHealth);
        // Null only when all three meat tags are empty; the particles have already been shown by
        // then.
        if (selectedItem == null) return;

        // The stack size is this separate 1 to 3 roll, not the drop count used for the tier odds.
        int amount = 1 + RANDOM.nextInt(3);
        ItemStack stack = new ItemStack(selectedItem, amount);
        ItemEntity itemEntity = new ItemEntity(
                level,
                entity.getX() + (RANDOM.nextDouble() - 0.5) * 1.5,
                entity.getY() + 0.5,
                entity.getZ() + (RANDOM.nextDouble() - 0.5) * 1.5,
                stack
        );
        itemEntity.setDeltaMovement(
                (RANDOM.nextDouble() - 0.5) * 0.5,
                RANDOM.nextDouble() * 0.3 + 0.1,
                (RANDOM.nextDouble() - 0.5) * 0.5
        );
        level.addFreshEntity(itemEntity);
    }

    private static Item selectMeatByHealth(float maxHealth) {
        List<Item> tier1Items = getItemsFromTag(MEAT_TIER1);
        List<Item> tier2Items = getItemsFromTag(MEAT_TIER2);
        List<Item> tier3Items = getItemsFromTag(MEAT_TIER3);

        // The drop count, from 1 to 16, sets factor from 0 to 1, moving weight from tier 1 to tier
        // 3 while tier 2 stays at 1; tiers 1 and 3 each keep at least 0.1.
        int dropCount = calculateDropCount(maxHealth);
        float factor = (dropCount - 1) / 15.0f;
        float tier1Weight = Math.max(0.1f, 1.0f - factor * 0.9f);
        float tier3Weight = Math.max(0.1f, factor * 0.9f);
        float tier2Weight = 1.0f;

        // Empty tiers get zero weight, leaving their share of the roll to the others.
        if (tier1Items.isEmpty()) tier1Weight = 0;
        if (tier2Items.isEmpty()) tier2Weight = 0;
        if (tier3Items.isEmpty()) tier3Weight = 0;

        float total = tier1Weight + tier2Weight + tier3Weight;
        if (total <= 0) return null;

        // Example at 100 max health with a drop count of 5: factor is 4/15, and weights of 0.76, 1
        // and 0.24 sum to 2, normalising to 0.38, 0.5 and 0.12.
        tier1Weight /= total;
        tier2Weight /= total;
        tier3Weight /= total;

        float roll = RANDOM.nextFloat();
        if (roll < tier1Weight) {
            return tier1Items.get(RANDOM.nextInt(tier1Items.size()));
        } else if (roll < tier1Weight + tier2Weight) {
            return tier2Items.get(RANDOM.nextInt(tier2Items.size()));
        } else {
            return tier3Items.get(RANDOM.nextInt(tier3Items.size()));
        }
    }

    private static int calculateDropCount(float maxHealth) {
        // Base is 1 or 2. Extra is one per 20 max health, capped at 14, and a random 0 to extra is
        // added, so 100 max health gives 1 to 7 and the total never exceeds 16.
        int base = 1 + RANDOM.nextInt(2);
        int extra = (int) (maxHealth / 20.0f);
        extra = Math.min(extra, 14);
        int randomExtra = RANDOM.nextInt(extra + 1);
        return Math.min(base + randomExtra, 16);
    }

    private static void spawnTntExplosionParticles(LivingEntity entity) {
        Level level = entity.level();
        if (level instanceof ServerLevel serverLevel) {
            double x = entity.getX();
            // Centred at half the entity's height, so the burst appears around its body.
            double y = entity.getY() + entity.getBbHeight() / 2.0f;
            double z = entity.getZ();

            serverLevel.sendParticles(ParticleTypes.EXPLOSION_EMITTER, x, y, z, 1, 0, 0, 0, 0);

            // 25 explosion puffs scattered in random directions close to the centre, flattened
            // vertically by halving dy.
            int explosionCount = 25;
            for (int i = 0; i < explosionCount; i++) {
                double angle1 = RANDOM.nextDouble() * 2 * Math.PI;
                double angle2 = RANDOM.nextDouble() * 2 * Math.PI;

                double distance = 0.15 + RANDOM.nextDouble() * 0.75;

                double dx = Math.sin(angle1) * Math.cos(angle2) * distance;
                double dy = Math.sin(angle2) * distance * 0.5;
                double dz = Math.cos(angle1) * Math.cos(angle2) * distance;

                serverLevel.sendParticles(ParticleTypes.EXPLOSION,
                        x + dx * 0.3, y + dy * 0.3, z + dz * 0.3,
                        1, dx * 0.2, dy * 0.2 + 0.05, dz * 0.2, 0);
            }

            // 12 poof puffs placed around the centre at random horizontal angles, each a little
            // above it.
            int poofCount = 12;
            for (int i = 0; i < poofCount; i++) {
                double angle1 = RANDOM.nextDouble() * 2 * Math.PI;
                double distance = 0.15 + RANDOM.nextDouble() * 1.0;
                double dx = Math.sin(angle1) * distance;
                double dz = Math.cos(angle1) * distance;
                double dy = 0.15 + RANDOM.nextDouble() * 0.75;

                serverLevel.sendParticles(ParticleTypes.POOF,
                        x + dx * 0.3, y + dy * 0.3 + 0.1, z + dz * 0.3,
                        1, dx * 0.05, dy * 0.05 + 0.025, dz * 0.05, 0);
            }
        }
    }
}
