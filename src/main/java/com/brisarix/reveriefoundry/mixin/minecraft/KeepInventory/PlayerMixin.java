/*
 * Reworks what a dying player drops. For players the MomLoveHandler reports through
 * isMomLovePlayer, the keepInventory reads in dropEquipment and getBaseExperienceReward return
 * true and dropEquipment is cancelled outright. For everyone else, when vanilla keepInventory is
 * off and the mod is enabled, a loop replaces dropEquipment. It drops only stacks that are outside
 * the configured kept slots and kept item ids, and leaves kept stacks in place.
 */
package com.brisarix.reveriefoundry.mixin.minecraft.KeepInventory;

import com.brisarix.reveriefoundry.Config;
import com.brisarix.reveriefoundry.ReverieFoundry;
import com.brisarix.reveriefoundry.handler.MomLoveHandler;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentEffectComponents;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Player.class)
public abstract class PlayerMixin extends LivingEntity {

    @Shadow
    public abstract Inventory getInventory();

    @Shadow
    @Nullable
    public abstract ItemEntity drop(ItemStack stack, boolean throwRandomly, boolean retainOwner);

    protected PlayerMixin(EntityType<? extends LivingEntity> entityType, Level level) {
        super(entityType, level);
    }

    private MomLoveHandler getMomLoveHandler() {
        return ReverieFoundry.getMomLoveHandler();
    }

    /**
     * Treat the keepInventory rule as enabled in dropEquipment for mom-love players.
     */
    @Redirect(method = "dropEquipment", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/level/GameRules;getBoolean(Lnet/minecraft/world/level/GameRules$Key;)Z"))
    private boolean redirectDropEquipment(GameRules instance, GameRules.Key<GameRules.BooleanValue> key) {
        MomLoveHandler handler = getMomLoveHandler();
        if (handler != null && handler.isMomLovePlayer(this.getUUID())) {
            return true;
        }

        return instance.getBoolean(key);
    }

    /**
     * Override experience dropping behavior.
     */
    @Redirect(method = "getBaseExperienceReward", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/level/GameRules;getBoolean(Lnet/minecraft/world/level/GameRules$Key;)Z"))
    private boolean redirectGetExperienceReward(GameRules instance, GameRules.Key<GameRules.BooleanValue> key) {
        MomLoveHandler handler = getMomLoveHandler();
        // Reporting keepInventory as true takes vanilla's keep-inventory path here, which gives no
        // base experience reward.
        if (handler != null && handler.isMomLovePlayer(this.getUUID())) {
            return true;
        }

        return instance.getBoolean(key);
    }

    /**
     * Drops only items that are neither in a kept slot nor on the kept item list;
     * mom-love players drop nothing.
     */
    @Inject(method = "dropEquipment", at = @At("HEAD"), cancellable = true)
    public void onDropEquipment(CallbackInfo ci) {
        MomLoveHandler handler = getMomLoveHandler();
        // Cancelling at HEAD means vanilla dropEquipment never runs for these players, so nothing
        // is dropped or removed.
        if (handler != null && handler.isMomLovePlayer(this.getUUID())) {
            ci.cancel();
            return;
        }

        boolean vanillaKeep = this.level().getGameRules().getBoolean(net.minecraft.world.level.GameRules.RULE_KEEPINVENTORY);

        // With vanilla keepInventory on, or the mod disabled below, the method returns without
        // cancelling and vanilla dropping runs unchanged.
        if (vanillaKeep)
            return;

        if (!Config.COMMON.enabled.get())
            return;

        boolean keepAllSlots = Config.COMMON.keepAllSlots.get();
        List<Integer> keptSlots = Config.COMMON.parseKeptSlots();
        // Both lists are parsed from config on each death. A stack counts as kept if its slot
        // index is listed or its registry id, such as minecraft:diamond_sword, is listed.
        List<String> keptItems = Config.COMMON.parseKeptItems();

        Inventory inventory = this.getInventory();

        for (int i = 0; i < inventory.getContainerSize(); i++) {
            ItemStack stack = inventory.getItem(i);

            if (stack.isEmpty())
                continue;

            boolean shouldKeep = keepAllSlots || keptSlots.contains(i);

            String itemName = net.minecraft.core.registries.BuiltInRegistries.ITEM.getKey(stack.getItem()).toString();

            boolean isInWhitelist = keptItems.contains(itemName);

            if (!shouldKeep && !isInWhitelist) {
                // Stacks whose enchantments carry the prevent-equipment-drop effect, such as Curse
                // of Vanishing, are deleted instead of dropped.
                if (net.minecraft.world.item.enchantment.EnchantmentHelper.has(stack,
                        net.minecraft.world.item.enchantment.EnchantmentEffectComponents.PREVENT_EQUIPMENT_DROP)) {
                    inventory.removeItemNoUpdate(i);
                } else {
                    // The stack is thrown randomly with no owner kept, and the slot is emptied
                    // afterwards so it is not also left in the inventory.
                    this.drop(stack, true, false);
                    inventory.setItem(i, ItemStack.EMPTY);
                }
            }
        }

        // Cancels vanilla dropEquipment so it does not drop the kept stacks as well.
        ci.cancel();
    }
}
