/*
 * Draws custom 3D item models for a fixed set of gear items, reusing imported weapon models and
 * tinting each texture layer with the colors of the parts the gear stack is built from.
 * renderByItem first computes values every branch can use: the partial tick, the local player's
 * age in ticks, and blended colors for the main (or coating), rod, tip, cord and grip parts. It
 * then tests the stack against each gear item in turn. A matching branch pushes a pose, positions
 * the model, renders it once per texture layer with its own render type and tint, then pops the
 * pose. The model instances are static and shared across all stacks, so the animated branches call
 * setupAnim right before their render passes.
 */
package com.brisarix.reveriefoundry.client.renderer;

import com.brisarix.reveriefoundry.ReverieFoundry;
import com.brisarix.reveriefoundry.item.gear.RFGearCursedBowItem;
import com.brisarix.reveriefoundry.item.gear.RFGearPumpChargeShotgunItem;
import com.brisarix.reveriefoundry.registry.RFItems;
import com.github.L_Ender.cataclysm.client.model.item.Ancient_Spear_Model;
import com.github.L_Ender.cataclysm.client.model.item.Astrape_Model;
import com.github.L_Ender.cataclysm.client.model.item.Brontes_Model;
import com.github.L_Ender.cataclysm.client.model.item.Bulwark_of_the_flame_Model;
import com.github.L_Ender.cataclysm.client.model.item.Ceraunus_Item_Model;
import com.github.L_Ender.cataclysm.client.model.item.Cursed_Bow_Model;
import com.github.L_Ender.cataclysm.client.model.item.Incinerator_Model;
import com.github.L_Ender.cataclysm.client.model.item.Infernal_Forge_Model;
import com.github.L_Ender.cataclysm.client.model.item.Meat_Shredder_Model;
import com.github.L_Ender.cataclysm.client.model.item.The_Annihilator_Model;
import com.github.L_Ender.cataclysm.client.model.item.Tidal_Claws_Model;
import com.github.L_Ender.cataclysm.client.model.item.Wither_Assault_SHoulder_Weapon_Model;
import com.github.L_Ender.cataclysm.client.model.item.Wrath_of_Desert_Model;
import com.github.L_Ender.cataclysm.client.render.CMRenderTypes;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.jadenxgamer.elysium_api.api.util.ClientItemData;
import net.jadenxgamer.netherexp.client.rendering.JNERenderType;
import net.jadenxgamer.netherexp.client.rendering.item.PumpChargeShotgunModel;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.silentchaos512.gear.api.part.PartType;
import net.silentchaos512.gear.client.util.GearColorUtils;
import net.silentchaos512.gear.setup.gear.PartTypes;
import net.silentchaos512.gear.util.GearData;

/**
 * Client-only, because both the constructor and the static model fields read
 * Minecraft.getInstance(), which exists only on the client.
 */
@OnlyIn(Dist.CLIENT)
public class RFItemRenderer extends BlockEntityWithoutLevelRenderer {
    /**
     * Hands the client's block entity render dispatcher and entity model set to the base renderer;
     * the static model fields below are already initialized by then, since class initialization
     * runs before the first constructor call.
     */
    public RFItemRenderer() {
        super(Minecraft.getInstance().getBlockEntityRenderDispatcher(), Minecraft.getInstance().getEntityModels());
    }

    /**
     * Each model is built once at class initialization and shared by every stack of its item, so
     * no per-stack state is kept in this class apart from what a branch sets on the model just
     * before drawing.
     */
    private static final Infernal_Forge_Model INFERNAL_FORGE_MODEL = new Infernal_Forge_Model();
    private static final Meat_Shredder_Model MEAT_SHREDDER_MODEL = new Meat_Shredder_Model();
    /**
     * Unlike the others, this model is built from a baked layer, so PumpChargeShotgunModel.LAYER
     * must already be in the client's entity model set when this class is first loaded; bakeLayer
     * throws for an unknown layer, which would fail class initialization.
     */
    private static final PumpChargeShotgunModel PUMP_CHARGE_SHOTGUN_MODEL = new PumpChargeShotgunModel(Minecraft.getInstance().getEntityModels().bakeLayer(PumpChargeShotgunModel.LAYER));
    private static final Cursed_Bow_Model CURSED_BOW_MODEL = new Cursed_Bow_Model();
    private static final Wrath_of_Desert_Model SEEKING_BOW_MODEL = new Wrath_of_Desert_Model();
    private static final Wither_Assault_SHoulder_Weapon_Model VOID_ASSAULT_SHOULDER_WEAPON_MODEL = new Wither_Assault_SHoulder_Weapon_Model();
    private static final Ancient_Spear_Model ANCIENT_SPEAR_MODEL = new Ancient_Spear_Model();
    private static final Incinerator_Model THE_INCINERATOR_MODEL = new Incinerator_Model();
    private static final Bulwark_of_the_flame_Model FLAME_BULWARK_MODEL = new Bulwark_of_the_flame_Model();
    private static final The_Annihilator_Model THE_ANNIHILATOR_MODEL = new The_Annihilator_Model();
    private static final Astrape_Model ASTRAPE_MODEL = new Astrape_Model();
    private static final Ceraunus_Item_Model CERAUNUS_MODEL = new Ceraunus_Item_Model();
    private static final Tidal_Claws_Model TIDAL_CLAWS_MODEL = new Tidal_Claws_Model();
    private static final Brontes_Model BRONTES_MODEL = new Brontes_Model();

    /**
     * Called for every display context (hand, GUI, ground, frame); only the shotgun branch passes
     * displayContext on, to its animation and particle calls, while the other branches draw the
     * same way in every context.
     */
    @Override
    public void renderByItem(ItemStack stack, ItemDisplayContext displayContext, PoseStack poseStack, MultiBufferSource buffer, int packedLight, int packedOverlay) {
        // The base renderer handles the stack first, then each matching branch below adds its own
        // geometry to the same buffer source.
        super.renderByItem(stack, displayContext, poseStack, buffer, packedLight, packedOverlay);

        // Fraction of the current tick that has elapsed, used to smooth the bow pull amount and
        // ageInTicks between whole ticks.
        float partialTick = Minecraft.getInstance().getTimer().getGameTimeDeltaPartialTick(true);
        LocalPlayer player = Minecraft.getInstance().player;
        // Age is the player's tick count plus the partial tick, e.g. tickCount 100 and partial
        // 0.25 give 100.25; with no local player it falls back to 0 instead of reading a null
        // player.
        float ageInTicks = player == null ? 0 : player.tickCount + partialTick;

        // The main tint follows the coating part when the gear has one, otherwise its main part,
        // as returned by getCoatingOrMainPart; that part's type goes to the color blender, and
        // when the lookup returns null the MAIN type is used instead. The lookup is evaluated
        // twice, once for the null check and once to read the type.
        int mainColor = GearColorUtils.getBlendedColorForPartInGear(stack, GearData.getCoatingOrMainPart(stack) != null ? GearData.getCoatingOrMainPart(stack).get().getType() : PartTypes.MAIN.get());
        // All five part colors are computed for every stack before the item is identified, so each
        // branch simply picks the ones it needs; whether a tip or grip is actually drawn is
        // decided later by hasPartOfType, not by these values.
        int rodColor = GearColorUtils.getBlendedColorForPartInGear(stack, PartTypes.ROD.get());
        int tipColor = GearColorUtils.getBlendedColorForPartInGear(stack, PartTypes.TIP.get());
        int cordColor = GearColorUtils.getBlendedColorForPartInGear(stack, PartTypes.CORD.get());
        int gripColor = GearColorUtils.getBlendedColorForPartInGear(stack, PartTypes.GRIP.get());

        // Each item has its own if rather than an else-if chain, so every check runs on every
        // call; each branch pairs one pushPose with one popPose, leaving the caller's pose stack
        // as it found it.
        if (stack.is(RFItems.PUMP_CHARGE_SHOTGUN.gearItem())) {
            // Pump count selects the texture set, e.g. 2 pumps load main_2.png, rod_2.png and
            // glow_2.png, so a texture file must exist for every count getPumps can return.
            int pumps = RFGearPumpChargeShotgunItem.getPumps(stack);

            poseStack.pushPose();
            // Traced with the two rotations below, a model-space point (0, 1, 0) becomes (0, -1,
            // 0) after them and then (0.5, 0.5, 0.5) after this translation, so one unit up in
            // model space lands on the center of the unit cube.
            poseStack.translate(0.5F, 1.5F, 0.5F);
            // A -180 degree turn about X applied after a 180 degree turn about Y negates X and Y
            // while keeping Z, the same as a single half turn about Z.
            poseStack.mulPose(Axis.XP.rotationDegrees(-180F));
            poseStack.mulPose(Axis.YP.rotationDegrees(180F));
            poseStack.scale(1.0F, 1.0F, 1.0F);
            ResourceLocation textureMain = ReverieFoundry.getId("textures/item/pump_charge_shotgun/main_" + pumps + ".png");
            ResourceLocation textureRod = ReverieFoundry.getId("textures/item/pump_charge_shotgun/rod_" + pumps + ".png");
            ResourceLocation textureGlow = ReverieFoundry.getId("textures/item/pump_charge_shotgun/glow_" + pumps + ".png");
            // Animation is set on the shared model before any pass so every layer uses this
            // stack's pose; the player may be null here, and the cast assumes the item behind the
            // shotgun gear entry is an RFGearPumpChargeShotgunItem.
            PUMP_CHARGE_SHOTGUN_MODEL.setupAnim(player, (RFGearPumpChargeShotgunItem) stack.getItem(), stack, displayContext, ageInTicks);
            // Main and rod are drawn from the root part with their own part tints; each pass
            // renders the whole geometry, and the cutout type drops transparent texels, so each
            // texture shows only where it is opaque.
            PUMP_CHARGE_SHOTGUN_MODEL.root().render(poseStack, buffer.getBuffer(RenderType.entityCutoutNoCull(textureMain)), packedLight, packedOverlay, mainColor);
            PUMP_CHARGE_SHOTGUN_MODEL.root().render(poseStack, buffer.getBuffer(RenderType.entityCutoutNoCull(textureRod)), packedLight, packedOverlay, rodColor);
            // The glow layer uses a fixed packed light instead of packedLight, so its brightness
            // does not follow the surrounding light, and a color of -1 (every ARGB bit set, opaque
            // white), so its texture is not tinted by any part.
            PUMP_CHARGE_SHOTGUN_MODEL.renderToBuffer(poseStack, buffer.getBuffer(JNERenderType.noShadeEntityCutoutNoCull(textureGlow)), 15728880, packedOverlay, -1);
            // With foil, main and rod are submitted again through a foil buffer so the enchantment
            // glint follows their geometry and tints; the glow layer gets no glint pass.
            if (stack.hasFoil()) {
                PUMP_CHARGE_SHOTGUN_MODEL.root().render(poseStack, ItemRenderer.getFoilBuffer(buffer, RenderType.entityCutoutNoCull(textureMain), false, true), packedLight, packedOverlay, mainColor);
                PUMP_CHARGE_SHOTGUN_MODEL.root().render(poseStack, ItemRenderer.getFoilBuffer(buffer, RenderType.entityCutoutNoCull(textureRod), false, true), packedLight, packedOverlay, rodColor);
            }
            // Both particle calls take the player, so with no local player the flags are not even
            // checked; the flags are looked up by key in the stack's client-side item data.
            if (player != null) {
                if (ClientItemData.has(stack, "isSmoking")) {
                    PUMP_CHARGE_SHOTGUN_MODEL.renderSmokeParticles(player, poseStack, displayContext);
                }
                if (ClientItemData.has(stack, "shootFlash")) {
                    PUMP_CHARGE_SHOTGUN_MODEL.renderFlashParticles(stack, player, poseStack, displayContext);
                }
            }
            poseStack.popPose();
        }

        if (stack.is(RFItems.INFERNAL_FORGE.gearItem())) {
            poseStack.pushPose();
            // Setup shared by every branch below: move the origin to the center of the unit cube,
            // then negate Y and Z, which equals a half turn about X rather than a mirror, so face
            // winding is kept.
            poseStack.translate(0.5F, 0.5F, 0.5F);
            poseStack.scale(1.0F, -1.0F, -1.0F);
            ResourceLocation textureMain = ReverieFoundry.getId("textures/item/infernal_forge/main.png");
            ResourceLocation textureRod = ReverieFoundry.getId("textures/item/infernal_forge/rod.png");
            ResourceLocation textureTip = ReverieFoundry.getId("textures/item/infernal_forge/tip.png");
            ResourceLocation textureLayer = ReverieFoundry.getId("textures/item/infernal_forge/infernal_forge_layer.png");

            // getArmorFoilBuffer adds the glint only when hasFoil is true, so these branches need
            // no separate foil pass as the shotgun does.
            VertexConsumer mainBuffer = ItemRenderer.getArmorFoilBuffer(buffer, RenderType.entityCutoutNoCull(textureMain), stack.hasFoil());
            INFERNAL_FORGE_MODEL.renderToBuffer(poseStack, mainBuffer, packedLight, packedOverlay, mainColor);

            VertexConsumer rodBuffer = ItemRenderer.getArmorFoilBuffer(buffer, RenderType.entityCutoutNoCull(textureRod), stack.hasFoil());
            INFERNAL_FORGE_MODEL.renderToBuffer(poseStack, rodBuffer, packedLight, packedOverlay, rodColor);

            VertexConsumer tipBuffer = ItemRenderer.getArmorFoilBuffer(buffer, RenderType.entityCutoutNoCull(textureTip), stack.hasFoil());
            // The tip buffer is fetched either way, but the tip layer is drawn only when the gear
            // has a tip part, so a build without a tip shows no tip texture and tipColor goes
            // unused.
            if (GearData.hasPartOfType(stack, PartTypes.TIP.get())) {
                INFERNAL_FORGE_MODEL.renderToBuffer(poseStack, tipBuffer, packedLight, packedOverlay, tipColor);
            }

            VertexConsumer layerBuffer = ItemRenderer.getArmorFoilBuffer(buffer, RenderType.entityCutoutNoCull(textureLayer), stack.hasFoil());
            // Drawn without a tint argument, so the layer texture keeps its own colors whatever
            // material the parts are made of.
            INFERNAL_FORGE_MODEL.renderToBuffer(poseStack, layerBuffer, packedLight, packedOverlay);

            // The same layer texture is drawn a second time through CMRenderTypes.eyes, stacked
            // over the untinted pass with the same pose and light.
            VertexConsumer layerBufferGlow = ItemRenderer.getArmorFoilBuffer(buffer, CMRenderTypes.eyes(textureLayer), stack.hasFoil());
            INFERNAL_FORGE_MODEL.renderToBuffer(poseStack, layerBufferGlow, packedLight, packedOverlay);
            poseStack.popPose();
        }

        if (stack.is(RFItems.MEAT_SHREDDER.gearItem())) {
            poseStack.pushPose();
            poseStack.translate(0.5F, 0.5F, 0.5F);
            poseStack.scale(1.0F, -1.0F, -1.0F);
            ResourceLocation textureMain = ReverieFoundry.getId("textures/item/meat_shredder/main.png");
            ResourceLocation textureRod = ReverieFoundry.getId("textures/item/meat_shredder/rod.png");

            ResourceLocation textureLayer = ReverieFoundry.getId("textures/item/meat_shredder/meat_shredder_layer.png");


            // Same layout as the forge without a tip: tinted main and rod, then the untinted layer
            // and its eyes pass.
            VertexConsumer mainBuffer = ItemRenderer.getArmorFoilBuffer(buffer, RenderType.entityCutoutNoCull(textureMain), stack.hasFoil());
            MEAT_SHREDDER_MODEL.renderToBuffer(poseStack, mainBuffer, packedLight, packedOverlay, mainColor);

            VertexConsumer rodBuffer = ItemRenderer.getArmorFoilBuffer(buffer, RenderType.entityCutoutNoCull(textureRod), stack.hasFoil());
            MEAT_SHREDDER_MODEL.renderToBuffer(poseStack, rodBuffer, packedLight, packedOverlay, rodColor);

            VertexConsumer layerBuffer = ItemRenderer.getArmorFoilBuffer(buffer, RenderType.entityCutoutNoCull(textureLayer), stack.hasFoil());
            MEAT_SHREDDER_MODEL.renderToBuffer(poseStack, layerBuffer, packedLight, packedOverlay);

            VertexConsumer layerBufferGlow = ItemRenderer.getArmorFoilBuffer(buffer, CMRenderTypes.eyes(textureLayer), stack.hasFoil());
            MEAT_SHREDDER_MODEL.renderToBuffer(poseStack, layerBufferGlow, packedLight, packedOverlay);

            // Called after all four passes have written their vertices, so anything it changes on
            // the shared model can show only in later renders, not this one.
            MEAT_SHREDDER_MODEL.animateStack(stack);
            poseStack.popPose();
        }

        if (stack.is(RFItems.CURSED_BOW.gearItem())) {
            // Pull amount uses the partial tick so the draw moves smoothly between ticks rather
            // than in whole-tick steps.
            float pullAmount = RFGearCursedBowItem.getPullingAmount(stack, partialTick);
            poseStack.pushPose();
            poseStack.translate(0.5F, 0.5F, 0.5F);
            poseStack.scale(1.0F, -1.0F, -1.0F);
            ResourceLocation textureMain = ReverieFoundry.getId("textures/item/cursed_bow/main.png");
            ResourceLocation textureRod = ReverieFoundry.getId("textures/item/cursed_bow/rod.png");
            ResourceLocation textureLayer = ReverieFoundry.getId("textures/item/cursed_bow/cursed_bow_ghost.png");

            // No entity is passed; the pull amount goes in the second argument and ageInTicks in
            // the third, and the call comes before the passes so they all use this stack's pull.
            CURSED_BOW_MODEL.setupAnim(null, pullAmount, ageInTicks, 0.0F, 0.0F, 0.0F);

            // The bows use armorCutoutNoCull for their tinted layers, where the forge and shredder
            // use entityCutoutNoCull.
            VertexConsumer mainBuffer = ItemRenderer.getArmorFoilBuffer(buffer, RenderType.armorCutoutNoCull(textureMain), stack.hasFoil());
            CURSED_BOW_MODEL.renderToBuffer(poseStack, mainBuffer, packedLight, packedOverlay, mainColor);

            VertexConsumer rodBuffer = ItemRenderer.getArmorFoilBuffer(buffer, RenderType.armorCutoutNoCull(textureRod), stack.hasFoil());
            CURSED_BOW_MODEL.renderToBuffer(poseStack, rodBuffer, packedLight, packedOverlay, rodColor);

            // The ghost texture goes through CMRenderTypes.getGhost with no tint and, unlike the
            // forge, no second eyes pass.
            VertexConsumer layerBuffer = ItemRenderer.getArmorFoilBuffer(buffer, CMRenderTypes.getGhost(textureLayer), stack.hasFoil());
            CURSED_BOW_MODEL.renderToBuffer(poseStack, layerBuffer, packedLight, packedOverlay);
            poseStack.popPose();
        }

        if (stack.is(RFItems.SEEKING_BOW.gearItem())) {
            // The seeking bow reads its pull through RFGearCursedBowItem as well, so both bows
            // share one pull calculation.
            float pullAmount = RFGearCursedBowItem.getPullingAmount(stack, partialTick);
            poseStack.pushPose();
            poseStack.translate(0.5F, 0.5F, 0.5F);
            poseStack.scale(1.0F, -1.0F, -1.0F);
            ResourceLocation textureMain = ReverieFoundry.getId("textures/item/seeking_bow/main.png");
            ResourceLocation textureRod = ReverieFoundry.getId("textures/item/seeking_bow/rod.png");
            ResourceLocation textureString = ReverieFoundry.getId("textures/item/seeking_bow/string.png");

            ResourceLocation textureLayer = ReverieFoundry.getId("textures/item/seeking_bow/seeking_bow_ghost.png");

            // Same call shape as the cursed bow: pull in the second argument, ageInTicks in the
            // third, set before any pass.
            SEEKING_BOW_MODEL.setupAnim(null, pullAmount, ageInTicks, 0.0F, 0.0F, 0.0F);

            VertexConsumer mainBuffer = ItemRenderer.getArmorFoilBuffer(buffer, RenderType.armorCutoutNoCull(textureMain), stack.hasFoil());
            SEEKING_BOW_MODEL.renderToBuffer(poseStack, mainBuffer, packedLight, packedOverlay, mainColor);

            VertexConsumer rodBuffer = ItemRenderer.getArmorFoilBuffer(buffer, RenderType.armorCutoutNoCull(textureRod), stack.hasFoil());
            SEEKING_BOW_MODEL.renderToBuffer(poseStack, rodBuffer, packedLight, packedOverlay, rodColor);

            VertexConsumer stringBuffer = ItemRenderer.getArmorFoilBuffer(buffer, RenderType.armorCutoutNoCull(textureString), stack.hasFoil());
            // String tint prefers the grip: a bow with a grip part uses gripColor, otherwise
            // cordColor, e.g. a build with a cord but no grip shows the cord's color.
            SEEKING_BOW_MODEL.renderToBuffer(poseStack, stringBuffer, packedLight, packedOverlay, GearData.hasPartOfType(stack, PartTypes.GRIP.get()) ? gripColor : cordColor);

            VertexConsumer layerBuffer = ItemRenderer.getArmorFoilBuffer(buffer, CMRenderTypes.getGhost(textureLayer), stack.hasFoil());
            SEEKING_BOW_MODEL.renderToBuffer(poseStack, layerBuffer, packedLight, packedOverlay);
            poseStack.popPose();
        }

        if (stack.is(RFItems.VOID_ASSAULT_SHOULDER_WEAPON.gearItem())) {
            poseStack.pushPose();
            poseStack.translate(0.5F, 0.5F, 0.5F);
            poseStack.scale(1.0F, -1.0F, -1.0F);

            ResourceLocation textureMain = ReverieFoundry.getId("textures/item/void_assault_shoulder_weapon/main.png");
            ResourceLocation textureRod = ReverieFoundry.getId("textures/item/void_assault_shoulder_weapon/rod.png");
            ResourceLocation textureTip = ReverieFoundry.getId("textures/item/void_assault_shoulder_weapon/tip.png");
            ResourceLocation textureGrip = ReverieFoundry.getId("textures/item/void_assault_shoulder_weapon/grip.png");

            ResourceLocation textureLayer = ReverieFoundry.getId("textures/item/void_assault_shoulder_weapon/void_assault_shoulder_weapon_layer.png");

            // Main and rod are always drawn; tip and grip are each skipped when the part is
            // missing; the untinted layer and its eyes pass come last.
            VertexConsumer mainBuffer = ItemRenderer.getArmorFoilBuffer(buffer, RenderType.entityCutoutNoCull(textureMain), stack.hasFoil());
            VOID_ASSAULT_SHOULDER_WEAPON_MODEL.renderToBuffer(poseStack, mainBuffer, packedLight, packedOverlay, mainColor);

            VertexConsumer rodBuffer = ItemRenderer.getArmorFoilBuffer(buffer, RenderType.entityCutoutNoCull(textureRod), stack.hasFoil());
            VOID_ASSAULT_SHOULDER_WEAPON_MODEL.renderToBuffer(poseStack, rodBuffer, packedLight, packedOverlay, rodColor);

            VertexConsumer tipBuffer = ItemRenderer.getArmorFoilBuffer(buffer, RenderType.entityCutoutNoCull(textureTip), stack.hasFoil());
            if (GearData.hasPartOfType(stack, PartTypes.TIP.get())) {
                VOID_ASSAULT_SHOULDER_WEAPON_MODEL.renderToBuffer(poseStack, tipBuffer, packedLight, packedOverlay, tipColor);
            }

            VertexConsumer gripBuffer = ItemRenderer.getArmorFoilBuffer(buffer, RenderType.entityCutoutNoCull(textureGrip), stack.hasFoil());
            // Grip follows the same rule as the tip above: its buffer is fetched, but it is drawn
            // only when the gear has a grip part.
            if (GearData.hasPartOfType(stack, PartTypes.GRIP.get())) {
                VOID_ASSAULT_SHOULDER_WEAPON_MODEL.renderToBuffer(poseStack, gripBuffer, packedLight, packedOverlay, gripColor);
            }

            VertexConsumer layerBuffer = ItemRenderer.getArmorFoilBuffer(buffer, RenderType.entityCutoutNoCull(textureLayer), stack.hasFoil());
            // Unlike the bows, the overlay layer here uses entityCutoutNoCull before its eyes
            // pass.
            VOID_ASSAULT_SHOULDER_WEAPON_MODEL.renderToBuffer(poseStack, layerBuffer, packedLight, packedOverlay);

            VertexConsumer layerBufferGlow = ItemRenderer.getArmorFoilBuffer(buffer, CMRenderTypes.eyes(textureLayer), stack.hasFoil());
            VOID_ASSAULT_SHOULDER_WEAPON_MODEL.renderToBuffer(poseStack, layerBufferGlow, packedLight, packedOverlay);
            poseStack.popPose();
        }

        if (stack.is(RFItems.ANCIENT_SPEAR.gearItem())) {
            poseStack.pushPose();
            poseStack.translate(0.5F, 0.5F, 0.5F);
            poseStack.scale(1.0F, -1.0F, -1.0F);
            ResourceLocation textureMain = ReverieFoundry.getId("textures/item/ancient_spear/main.png");
            ResourceLocation textureRod = ReverieFoundry.getId("textures/item/ancient_spear/rod.png");

            // Only the two tinted layers are drawn for this item, with no optional parts and no
            // overlay texture.
            VertexConsumer mainBuffer = ItemRenderer.getArmorFoilBuffer(buffer, RenderType.armorCutoutNoCull(textureMain), stack.hasFoil());
            ANCIENT_SPEAR_MODEL.renderToBuffer(poseStack, mainBuffer, packedLight, packedOverlay, mainColor);

            VertexConsumer rodBuffer = ItemRenderer.getArmorFoilBuffer(buffer, RenderType.armorCutoutNoCull(textureRod), stack.hasFoil());
            ANCIENT_SPEAR_MODEL.renderToBuffer(poseStack, rodBuffer, packedLight, packedOverlay, rodColor);
            poseStack.popPose();
        }

        if (stack.is(RFItems.INCINERATOR.gearItem())) {
            poseStack.pushPose();
            poseStack.translate(0.5F, 0.5F, 0.5F);
            poseStack.scale(1.0F, -1.0F, -1.0F);
            ResourceLocation textureMain = ReverieFoundry.getId("textures/item/incinerator/main.png");
            ResourceLocation textureRod = ReverieFoundry.getId("textures/item/incinerator/rod.png");

            // Two tinted passes, main then rod, with the same armor cutout type as the spear.
            VertexConsumer mainBuffer = ItemRenderer.getArmorFoilBuffer(buffer, RenderType.armorCutoutNoCull(textureMain), stack.hasFoil());
            THE_INCINERATOR_MODEL.renderToBuffer(poseStack, mainBuffer, packedLight, packedOverlay, mainColor);

            VertexConsumer rodBuffer = ItemRenderer.getArmorFoilBuffer(buffer, RenderType.armorCutoutNoCull(textureRod), stack.hasFoil());
            THE_INCINERATOR_MODEL.renderToBuffer(poseStack, rodBuffer, packedLight, packedOverlay, rodColor);

            poseStack.popPose();
        }

        if (stack.is(RFItems.FLAME_BULWARK.gearItem())) {
            poseStack.pushPose();
            poseStack.translate(0.5F, 0.5F, 0.5F);
            poseStack.scale(1.0F, -1.0F, -1.0F);
            ResourceLocation textureMain = ReverieFoundry.getId("textures/item/flame_bulwark/main.png");
            ResourceLocation textureRod = ReverieFoundry.getId("textures/item/flame_bulwark/rod.png");

            // Same two-pass layout as the spear and incinerator.
            VertexConsumer mainBuffer = ItemRenderer.getArmorFoilBuffer(buffer, RenderType.armorCutoutNoCull(textureMain), stack.hasFoil());
            FLAME_BULWARK_MODEL.renderToBuffer(poseStack, mainBuffer, packedLight, packedOverlay, mainColor);

            VertexConsumer rodBuffer = ItemRenderer.getArmorFoilBuffer(buffer, RenderType.armorCutoutNoCull(textureRod), stack.hasFoil());
            FLAME_BULWARK_MODEL.renderToBuffer(poseStack, rodBuffer, packedLight, packedOverlay, rodColor);
            poseStack.popPose();
        }

        if (stack.is(RFItems.ANNIHILATOR.gearItem())) {
            poseStack.pushPose();
            poseStack.translate(0.5F, 0.5F, 0.5F);
            poseStack.scale(1.0F, -1.0F, -1.0F);
            ResourceLocation textureMain = ReverieFoundry.getId("textures/item/annihilator/main.png");
            ResourceLocation textureRod = ReverieFoundry.getId("textures/item/annihilator/rod.png");

            ResourceLocation textureLayer = ReverieFoundry.getId("textures/item/annihilator/annihilator_ghost.png");

            // Tinted main and rod, then an untinted ghost layer like the bows, but with no
            // setupAnim call before the passes.
            VertexConsumer mainBuffer = ItemRenderer.getArmorFoilBuffer(buffer, RenderType.armorCutoutNoCull(textureMain), stack.hasFoil());
            THE_ANNIHILATOR_MODEL.renderToBuffer(poseStack, mainBuffer, packedLight, packedOverlay, mainColor);

            VertexConsumer rodBuffer = ItemRenderer.getArmorFoilBuffer(buffer, RenderType.armorCutoutNoCull(textureRod), stack.hasFoil());
            THE_ANNIHILATOR_MODEL.renderToBuffer(poseStack, rodBuffer, packedLight, packedOverlay, rodColor);

            VertexConsumer layerBuffer = ItemRenderer.getArmorFoilBuffer(buffer, CMRenderTypes.getGhost(textureLayer), stack.hasFoil());
            THE_ANNIHILATOR_MODEL.renderToBuffer(poseStack, layerBuffer, packedLight, packedOverlay);

            poseStack.popPose();
        }

        if (stack.is(RFItems.ASTRAPE.gearItem())) {
            poseStack.pushPose();
            poseStack.translate(0.5F, 0.5F, 0.5F);
            poseStack.scale(1.0F, -1.0F, -1.0F);

            ResourceLocation textureMain = ReverieFoundry.getId("textures/item/astrape/main.png");
            ResourceLocation textureRod = ReverieFoundry.getId("textures/item/astrape/rod.png");
            ResourceLocation textureTip = ReverieFoundry.getId("textures/item/astrape/tip.png");
            ResourceLocation textureGrip = ReverieFoundry.getId("textures/item/astrape/grip.png");

            // Same optional tip and grip handling as the shoulder weapon, but no overlay layer
            // afterward.
            VertexConsumer mainBuffer = ItemRenderer.getArmorFoilBuffer(buffer, RenderType.entityCutoutNoCull(textureMain), stack.hasFoil());
            ASTRAPE_MODEL.renderToBuffer(poseStack, mainBuffer, packedLight, packedOverlay, mainColor);

            VertexConsumer rodBuffer = ItemRenderer.getArmorFoilBuffer(buffer, RenderType.entityCutoutNoCull(textureRod), stack.hasFoil());
            ASTRAPE_MODEL.renderToBuffer(poseStack, rodBuffer, packedLight, packedOverlay, rodColor);

            VertexConsumer tipBuffer = ItemRenderer.getArmorFoilBuffer(buffer, RenderType.entityCutoutNoCull(textureTip), stack.hasFoil());
            if (GearData.hasPartOfType(stack, PartTypes.TIP.get())) {
                ASTRAPE_MODEL.renderToBuffer(poseStack, tipBuffer, packedLight, packedOverlay, tipColor);
            }

            VertexConsumer gripBuffer = ItemRenderer.getArmorFoilBuffer(buffer, RenderType.entityCutoutNoCull(textureGrip), stack.hasFoil());
            if (GearData.hasPartOfType(stack, PartTypes.GRIP.get())) {
                ASTRAPE_MODEL.renderToBuffer(poseStack, gripBuffer, packedLight, packedOverlay, gripColor);
            }

            poseStack.popPose();
        }

        if (stack.is(RFItems.CERAUNUS.gearItem())) {
            poseStack.pushPose();
            poseStack.translate(0.5F, 0.5F, 0.5F);
            poseStack.scale(1.0F, -1.0F, -1.0F);
            ResourceLocation textureMain = ReverieFoundry.getId("textures/item/ceraunus/main.png");
            ResourceLocation textureRod = ReverieFoundry.getId("textures/item/ceraunus/rod.png");

            // Same two-pass layout as the spear, with main and rod always drawn.
            VertexConsumer mainBuffer = ItemRenderer.getArmorFoilBuffer(buffer, RenderType.armorCutoutNoCull(textureMain), stack.hasFoil());
            CERAUNUS_MODEL.renderToBuffer(poseStack, mainBuffer, packedLight, packedOverlay, mainColor);

            VertexConsumer rodBuffer = ItemRenderer.getArmorFoilBuffer(buffer, RenderType.armorCutoutNoCull(textureRod), stack.hasFoil());
            CERAUNUS_MODEL.renderToBuffer(poseStack, rodBuffer, packedLight, packedOverlay, rodColor);
            poseStack.popPose();
        }

        if (stack.is(RFItems.TIDAL_CLAWS.gearItem())) {
            poseStack.pushPose();
            poseStack.translate(0.5F, 0.5F, 0.5F);
            poseStack.scale(1.0F, -1.0F, -1.0F);

            ResourceLocation textureMain = ReverieFoundry.getId("textures/item/tidal_claws/main.png");
            ResourceLocation textureRod = ReverieFoundry.getId("textures/item/tidal_claws/rod.png");
            ResourceLocation textureTip = ReverieFoundry.getId("textures/item/tidal_claws/tip.png");

            // Tip is the only optional layer here; main and rod are always drawn.
            VertexConsumer mainBuffer = ItemRenderer.getArmorFoilBuffer(buffer, RenderType.armorCutoutNoCull(textureMain), stack.hasFoil());
            TIDAL_CLAWS_MODEL.renderToBuffer(poseStack, mainBuffer, packedLight, packedOverlay, mainColor);

            VertexConsumer rodBuffer = ItemRenderer.getArmorFoilBuffer(buffer, RenderType.armorCutoutNoCull(textureRod), stack.hasFoil());
            TIDAL_CLAWS_MODEL.renderToBuffer(poseStack, rodBuffer, packedLight, packedOverlay, rodColor);

            VertexConsumer tipBuffer = ItemRenderer.getArmorFoilBuffer(buffer, RenderType.armorCutoutNoCull(textureTip), stack.hasFoil());
            if (GearData.hasPartOfType(stack, PartTypes.TIP.get())) {
                TIDAL_CLAWS_MODEL.renderToBuffer(poseStack, tipBuffer, packedLight, packedOverlay, tipColor);
            }

            poseStack.popPose();
        }

        if (stack.is(RFItems.BRONTES.gearItem())) {
            poseStack.pushPose();
            poseStack.translate(0.5F, 0.5F, 0.5F);
            poseStack.scale(1.0F, -1.0F, -1.0F);

            ResourceLocation textureMain = ReverieFoundry.getId("textures/item/brontes/main.png");
            ResourceLocation textureRod = ReverieFoundry.getId("textures/item/brontes/rod.png");
            ResourceLocation textureTip = ReverieFoundry.getId("textures/item/brontes/tip.png");
            ResourceLocation textureGrip = ReverieFoundry.getId("textures/item/brontes/grip.png");

            ResourceLocation textureLayer = ReverieFoundry.getId("textures/item/brontes/brontes_layer.png");

            VertexConsumer mainBuffer = ItemRenderer.getArmorFoilBuffer(buffer, RenderType.entityCutoutNoCull(textureMain), stack.hasFoil());
            // Every pass for this item uses OverlayTexture.NO_OVERLAY instead of the caller's
            // packedOverlay, so the incoming overlay value is ignored for it.
            BRONTES_MODEL.renderToBuffer(poseStack, mainBuffer, packedLight, OverlayTexture.NO_OVERLAY, mainColor);

            VertexConsumer rodBuffer = ItemRenderer.getArmorFoilBuffer(buffer, RenderType.entityCutoutNoCull(textureRod), stack.hasFoil());
            BRONTES_MODEL.renderToBuffer(poseStack, rodBuffer, packedLight, OverlayTexture.NO_OVERLAY, rodColor);

            VertexConsumer tipBuffer = ItemRenderer.getArmorFoilBuffer(buffer, RenderType.entityCutoutNoCull(textureTip), stack.hasFoil());
            if (GearData.hasPartOfType(stack, PartTypes.TIP.get())) {
                BRONTES_MODEL.renderToBuffer(poseStack, tipBuffer, packedLight, OverlayTexture.NO_OVERLAY, tipColor);
            }

            VertexConsumer gripBuffer = ItemRenderer.getArmorFoilBuffer(buffer, RenderType.entityCutoutNoCull(textureGrip), stack.hasFoil());
            if (GearData.hasPartOfType(stack, PartTypes.GRIP.get())) {
                BRONTES_MODEL.renderToBuffer(poseStack, gripBuffer, packedLight, OverlayTexture.NO_OVERLAY, gripColor);
            }

            VertexConsumer layerBuffer = ItemRenderer.getArmorFoilBuffer(buffer, RenderType.entityCutoutNoCull(textureLayer), stack.hasFoil());
            // The untinted layer and its eyes pass close the branch, as for the forge, after the
            // optional tip and grip.
            BRONTES_MODEL.renderToBuffer(poseStack, layerBuffer, packedLight, OverlayTexture.NO_OVERLAY);

            VertexConsumer layerBufferGlow = ItemRenderer.getArmorFoilBuffer(buffer, CMRenderTypes.eyes(textureLayer), stack.hasFoil());
            BRONTES_MODEL.renderToBuffer(poseStack, layerBufferGlow, packedLight, OverlayTexture.NO_OVERLAY);

            poseStack.popPose();
        }
    }
}
