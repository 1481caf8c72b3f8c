/*
 * Gives the four Soul Hunter armor items a custom worn model and per-layer tint. Each draw builds
 * a fresh SoulHunterArmorModel and copies the vanilla model's limb poses onto it and onto its
 * extra leg parts. It then runs setupAnim and finally copies properties from the original.
 * register must be called from the RegisterClientExtensionsEvent listener to attach one shared
 * instance to all four items.
 */
package com.brisarix.reveriefoundry.client.renderer;

import com.brisarix.reveriefoundry.registry.RFItems;
import com.sammy.malum.client.model.SoulHunterArmorModel;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.client.ClientHooks;
import net.neoforged.neoforge.client.extensions.common.IClientItemExtensions;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;
import net.silentchaos512.gear.client.util.GearColorUtils;
import net.silentchaos512.gear.setup.gear.PartTypes;

import org.jetbrains.annotations.NotNull;

/**
 * Custom client extension for the Soul Hunter armor set.
 * Provides a custom model based on SoulHunterArmorModel
 */
public class SoulHunterExtensions implements IClientItemExtensions {

    @Override
    public @NotNull HumanoidModel<?> getGenericArmorModel(@NotNull LivingEntity livingEntity, @NotNull ItemStack itemStack, @NotNull EquipmentSlot equipmentSlot, @NotNull HumanoidModel<?> original) {
        // A new model is baked from its layer on every call, so no pose state carries over between
        // entities or slots.
        SoulHunterArmorModel model = new SoulHunterArmorModel(Minecraft.getInstance().getEntityModels().bakeLayer(SoulHunterArmorModel.LAYER));
        // Set the slot for proper visibility handling
        model.slot = equipmentSlot;
        model.copyFromDefault(original);

        // Copy pose angles from the original player model so arm raise animations (e.g. bow draw) match
        model.body.xRot = original.body.xRot;
        model.body.yRot = original.body.yRot;
        model.body.zRot = original.body.zRot;
        model.leftArm.xRot = original.leftArm.xRot;
        model.leftArm.yRot = original.leftArm.yRot;
        model.leftArm.zRot = original.leftArm.zRot;
        model.rightArm.xRot = original.rightArm.xRot;
        model.rightArm.yRot = original.rightArm.yRot;
        model.rightArm.zRot = original.rightArm.zRot;
        model.leftLeg.xRot = original.leftLeg.xRot;
        model.leftLeg.yRot = original.leftLeg.yRot;
        model.leftLeg.zRot = original.leftLeg.zRot;
        model.rightLeg.xRot = original.rightLeg.xRot;
        model.rightLeg.yRot = original.rightLeg.yRot;
        model.rightLeg.zRot = original.rightLeg.zRot;

        // Sync armor-specific parts to follow the original player model's limb rotations,
        // then let setupAnim apply the armor model's own transforms.
        model.leftLegging.xRot = model.leftLeg.xRot;
        model.leftLegging.yRot = model.leftLeg.yRot;
        model.leftLegging.zRot = model.leftLeg.zRot;
        model.rightLegging.xRot = model.rightLeg.xRot;
        model.rightLegging.yRot = model.rightLeg.yRot;
        model.rightLegging.zRot = model.rightLeg.zRot;
        model.leftFoot.xRot = model.leftLeg.xRot;
        model.leftFoot.yRot = model.leftLeg.yRot;
        model.leftFoot.zRot = model.leftLeg.zRot;
        model.rightFoot.xRot = model.rightLeg.xRot;
        model.rightFoot.yRot = model.rightLeg.yRot;
        model.rightFoot.zRot = model.rightLeg.zRot;

        // Limb swing and swing amount are passed as 0, with tickCount as the age and the entity's
        // own yaw and pitch as the head angles.
        model.setupAnim(livingEntity, 0, 0, livingEntity.tickCount, livingEntity.getYRot(), livingEntity.getXRot());

        // Runs last, so whatever this copies from the original model takes precedence over what
        // setupAnim set.
        ClientHooks.copyModelProperties(original, model);

        return model;
    }

    /**
     * Layer index 0 is tinted with the blended color of the gear's main parts, so the base texture
     * follows the gear's materials. Every other layer gets opaque white, which as a multiplier
     * leaves its texture uncoloured.
     */
    public int getArmorLayerTintColor(ItemStack stack, LivingEntity entity, ArmorMaterial.Layer layer, int layerIdx, int fallbackColor) {
        if (layerIdx == 0)
            return GearColorUtils.getBlendedColorForPartInGear(stack, PartTypes.MAIN.get());
        return 0xFFFFFFFF;
    }

    /**
     * One instance serves all four pieces. This works because each call builds its own model and
     * reads color from the stack it is given.
     */
    public static void register(RegisterClientExtensionsEvent event) {
        IClientItemExtensions extensions = new SoulHunterExtensions();

        event.registerItem(
                extensions,
                RFItems.SOUL_HUNTER_HELMET.gearItem(),
                RFItems.SOUL_HUNTER_CHESTPLATE.gearItem(),
                RFItems.SOUL_HUNTER_LEGGINGS.gearItem(),
                RFItems.SOUL_HUNTER_BOOTS.gearItem()
        );
    }
}
