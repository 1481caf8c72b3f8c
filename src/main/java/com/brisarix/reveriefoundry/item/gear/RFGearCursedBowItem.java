package com.brisarix.reveriefoundry.item.gear;

import com.google.common.base.Suppliers;
import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.silentchaos512.gear.api.item.GearType;
import net.silentchaos512.gear.api.item.GearWeapon;
import net.silentchaos512.gear.api.part.PartType;
import net.silentchaos512.gear.item.gear.GearBowItem;
import net.silentchaos512.gear.setup.gear.PartTypes;

/**
 * Cursed bow: a gear bow, drawn by RFItemRenderer. getPullingAmount tells the renderer how far the
 * bow is drawn; the seeking bow is drawn with it too.
 */
public class RFGearCursedBowItem extends GearBowItem implements GearWeapon {

    private static final Supplier<Collection<PartType>> REQUIRED_PARTS = Suppliers.memoize(() ->
            ImmutableList.of(PartTypes.MAIN.get(), PartTypes.ROD.get())
    );

    /**
     * The properties RFItems passes (one per stack, fire resistant) are used, made damageable as
     * the gear durability needs: getMaxDamage returns the gear's durability stat rather than 500.
     */
    public RFGearCursedBowItem(Supplier<GearType> gearType, Item.Properties properties) {
        super(gearType, properties.durability(500));
    }

    @Override
    public void appendHoverText(ItemStack stack, Item.TooltipContext context, List<Component> tooltip, TooltipFlag flag) {
        super.appendHoverText(stack, context, tooltip, flag);
        tooltip.add(Component.translatable("item.reveriefoundry.cursed_bow.desc").withStyle(ChatFormatting.DARK_GREEN));
    }

    @Override
    public Collection<PartType> getRequiredParts() {
        return REQUIRED_PARTS.get();
    }

    /**
     * How far the local player has drawn this stack, from 0 to 1: the ticks drawn so far (plus the
     * partial tick, for a smooth animation) over the bow's draw delay. 0 while the stack is not
     * being drawn, for example when it is only shown in the inventory.
     */
    @OnlyIn(Dist.CLIENT)
    public static float getPullingAmount(ItemStack stack, float partialTick) {
        LocalPlayer player = Minecraft.getInstance().player;
        if (player == null || !player.isUsingItem() || player.getUseItem() != stack
                || !(stack.getItem() instanceof GearBowItem bow)) {
            return 0.0F;
        }
        return Math.min(1.0F, (player.getTicksUsingItem() + partialTick) / bow.getDrawDelay(stack));
    }
}
