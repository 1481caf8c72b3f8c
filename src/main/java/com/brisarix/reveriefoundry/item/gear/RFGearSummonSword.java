package com.brisarix.reveriefoundry.item.gear;

import com.brisarix.reveriefoundry.entity.RFSummonSwordEntity;
import com.brisarix.reveriefoundry.registry.RFEntityRegistry;

import java.text.DecimalFormat;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.silentchaos512.gear.api.item.GearType;
import net.silentchaos512.gear.client.util.GearClientHelper;
import net.silentchaos512.gear.setup.gear.GearProperties;
import net.silentchaos512.gear.util.GearData;
import net.silentchaos512.gear.util.GearHelper;

/**
 * Summon sword: a sword-type gear weapon whose right-click summons a flying RFSummonSwordEntity
 * that fights for the player. The summoned sword strikes with this stack's attack damage.
 */
public class RFGearSummonSword extends RFGearWeaponItem {

    private static final DecimalFormat DECIMAL_FORMAT = new DecimalFormat("#.##");
    /**
     * Ticks before the next summon. Holding right-click repeats use every few ticks; this keeps
     * that from summoning a stream of swords.
     */
    private static final int SUMMON_COOLDOWN = 20;

    public RFGearSummonSword(Supplier<GearType> gearType) {
        super(gearType, GearHelper.getBaseItemProperties());
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltip, TooltipFlag flag) {
        GearClientHelper.addInformation(stack, context, tooltip, flag);
        tooltip.add(Component.translatable("tooltip.reveriefoundry.summon_sword.damage", DECIMAL_FORMAT.format(getSummonDamage(stack))).withStyle(ChatFormatting.GREEN));
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        if (GearHelper.isBroken(stack)) {
            return InteractionResultHolder.fail(stack);
        }
        if (!level.isClientSide) {
            RFSummonSwordEntity sword = RFEntityRegistry.RF_SUMMON_SWORD.get().create(level);
            if (sword != null) {
                // Set before summon(), which keeps it as the sword's base attack and places the
                // sword above the player.
                sword.setCustomDamage(getSummonDamage(stack));
                sword.summon(player, stack);
                level.addFreshEntity(sword);
            }
            player.getCooldowns().addCooldown(this, SUMMON_COOLDOWN);
        }
        player.swing(hand);
        return InteractionResultHolder.sidedSuccess(stack, level.isClientSide);
    }

    /**
     * The summoned sword's attack: this stack's attack damage property.
     */
    private static float getSummonDamage(ItemStack stack) {
        return GearData.getProperties(stack).getNumber(GearProperties.ATTACK_DAMAGE);
    }
}
