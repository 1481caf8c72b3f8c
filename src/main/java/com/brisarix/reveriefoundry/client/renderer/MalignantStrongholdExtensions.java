/*
 * Supplies client rendering for the four malignant stronghold armor gear items: a replacement
 * armor model posed like the wearer's default model, scarves attached whenever the chestplate
 * model is fetched, and a part-based tint on the first armor layer. register hands one shared
 * instance to the client extensions event for all four items. getGenericArmorModel bakes a new
 * model on every call and takes its pose from the original model passed in.
 */
package com.brisarix.reveriefoundry.client.renderer;

import com.brisarix.reveriefoundry.item.gear.RFGearMalignantStrongholdArmor;
import com.brisarix.reveriefoundry.registry.RFItems;
import com.sammy.malum.client.model.MalignantStrongholdArmorModel;
import com.sammy.malum.client.scarf.ScarfRenderHandler;
import com.sammy.malum.common.data.component.ItemSkinComponent;
import com.sammy.malum.config.ClientConfig;
import com.sammy.malum.registry.client.MalumRenderTypeTokens;
import com.sammy.malum.registry.common.item.MalumDataComponents;

import java.awt.Color;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.resources.ResourceLocation;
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

import team.lodestar.lodestone.systems.rendering.rendeertype.RenderTypeToken;

public class MalignantStrongholdExtensions implements IClientItemExtensions {
    @Override
    public @NotNull HumanoidModel<?> getGenericArmorModel(@NotNull LivingEntity entity, @NotNull ItemStack itemStack, @NotNull EquipmentSlot armorSlot, @NotNull HumanoidModel<?> original) {
        // Because a fresh model is baked from the layer on each call, no pose carries over between
        // wearers.
        MalignantStrongholdArmorModel armorModel = new MalignantStrongholdArmorModel(Minecraft.getInstance().getEntityModels().bakeLayer(MalignantStrongholdArmorModel.LAYER));
        armorModel.slot = armorSlot;
        armorModel.copyFromDefault(original);

        // The legs are copied first because the legging and foot parts below read their angles
        // from these leg parts, and reordering would give those parts stale values.
        armorModel.leftLeg.xRot = original.leftLeg.xRot;
        armorModel.leftLeg.yRot = original.leftLeg.yRot;
        armorModel.leftLeg.zRot = original.leftLeg.zRot;
        armorModel.rightLeg.xRot = original.rightLeg.xRot;
        armorModel.rightLeg.yRot = original.rightLeg.yRot;
        armorModel.rightLeg.zRot = original.rightLeg.zRot;

        armorModel.leftLegging.xRot = armorModel.leftLeg.xRot;
        armorModel.leftLegging.yRot = armorModel.leftLeg.yRot;
        armorModel.leftLegging.zRot = armorModel.leftLeg.zRot;
        armorModel.rightLegging.xRot = armorModel.rightLeg.xRot;
        armorModel.rightLegging.yRot = armorModel.rightLeg.yRot;
        armorModel.rightLegging.zRot = armorModel.rightLeg.zRot;
        armorModel.leftFoot.xRot = armorModel.leftLeg.xRot;
        armorModel.leftFoot.yRot = armorModel.leftLeg.yRot;
        armorModel.leftFoot.zRot = armorModel.leftLeg.zRot;
        armorModel.rightFoot.xRot = armorModel.rightLeg.xRot;
        armorModel.rightFoot.yRot = armorModel.rightLeg.yRot;
        armorModel.rightFoot.zRot = armorModel.rightLeg.zRot;

        // Limb swing and swing amount are passed as zero, the tick count is the age, and the
        // entity's yaw and pitch serve as the head angles.
        armorModel.setupAnim(entity, 0.0F, 0.0F, entity.tickCount, entity.getYRot(), entity.getXRot());
        // This runs after setupAnim so that the original model's properties are copied onto the
        // armor model last.
        ClientHooks.copyModelProperties(original, armorModel);

        if (armorSlot == EquipmentSlot.CHEST) {
            ItemSkinComponent skin = itemStack.get(MalumDataComponents.APPLIED_ITEM_SKIN);
            // With a skin named ns:name, the scarf texture becomes ns:textures/vfx/scarf/name.png;
            // without a skin, the default scarf token is used.
            RenderTypeToken scarfToken = skin != null ? RenderTypeToken.createToken(ResourceLocation.fromNamespaceAndPath(skin.name().getNamespace(), "textures/vfx/scarf/" + skin.name().getPath() + ".png")) : MalumRenderTypeTokens.SCARF;
            ScarfRenderHandler.addScarfRenderer(entity, (twinkle) -> {
                boolean noSkin = skin == null;
                // Without a skin, two scarves are drawn at scale 0.35 ending at 0.45, with offsets
                // −0.25 and +0.25 and a grey secondary color. With a skin, one scarf is drawn at
                // scale 0.4 ending at 1.0 with offset −0.2, since the first index takes the
                // negative offset.
                int scarfCount = (noSkin) ? 2 : 1;
                float scale = (noSkin) ? 0.35f : 0.4f;
                float endingScale = (noSkin) ? 0.45f : 1.0f;
                float offset = (noSkin) ? 0.25f : 0.2f;
                for (int i = 0; i < scarfCount; i++) {
                    ScarfRenderHandler.ScarfRenderData data = new ScarfRenderHandler.ScarfRenderData(scarfToken, ClientConfig.SCARF_LENGTH.getConfigValue()).setPredicate(() -> {
                        // Each call reads the entity's slot again, so the predicate holds only
                        // while that slot contains a non-empty RFGearMalignantStrongholdArmor
                        // item.
                        ItemStack stack = entity.getItemBySlot(armorSlot);
                        return !stack.isEmpty() && stack.getItem() instanceof RFGearMalignantStrongholdArmor;
                    }).setScale(scale).setEndingScale(endingScale).setHorizontalOffset((i == 0) ? -offset : offset);

                    if (noSkin) {
                        data.setSecondaryColor(new Color(150, 150, 150));
                    }

                    twinkle.accept(data);
                }
            });
        }

        return armorModel;
    }

    @Override
    public int getArmorLayerTintColor(ItemStack stack, LivingEntity entity, ArmorMaterial.Layer layer, int layerIdx, int fallbackColor) {
        // Only layer 0 takes the blended color of the gear's main part; -1 is opaque white in
        // ARGB, so the other layers stay untinted.
        return (layerIdx == 0) ? GearColorUtils.getBlendedColorForPartInGear(stack, PartTypes.MAIN.get()) : -1;
    }

    public static void register(RegisterClientExtensionsEvent event) {
        IClientItemExtensions extensions = new MalignantStrongholdExtensions();
        event.registerItem(extensions,
                RFItems.MALIGNANT_STRONGHOLD_HELMET.gearItem(),
                RFItems.MALIGNANT_STRONGHOLD_CHESTPLATE.gearItem(),
                RFItems.MALIGNANT_STRONGHOLD_LEGGINGS.gearItem(),
                RFItems.MALIGNANT_STRONGHOLD_BOOTS.gearItem()
        );
    }
}
