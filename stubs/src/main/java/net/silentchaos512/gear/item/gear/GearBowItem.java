// Stand-in for Silent Gear's GearBowItem: only what this mod calls.
package net.silentchaos512.gear.item.gear;

import java.util.function.Supplier;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.silentchaos512.gear.api.item.GearType;
import net.silentchaos512.gear.entity.projectile.GearArrowEntity;
import net.silentchaos512.gear.setup.gear.GearProperties;
import net.silentchaos512.gear.util.GearData;
import net.silentchaos512.gear.util.GearHelper;

/**
 * A gear bow. It is drawn like a bow; how long a full draw takes comes from its draw speed, and
 * on release it shoots an arrow from the player's inventory.
 */
public class GearBowItem extends AbstractGearItem {
	public static final int MAX_USE_DURATION = 72000;

	public GearBowItem(Supplier<GearType> gearType) {
		super(gearType);
	}

	public GearBowItem(Supplier<GearType> gearType, Item.Properties properties) {
		super(gearType, properties);
	}

	/** Ticks for a full draw: 20 divided by the draw speed. */
	public float getDrawDelay(ItemStack stack) {
		float drawSpeed = GearData.getProperties(stack).getNumber(GearProperties.DRAW_SPEED);
		return 20f / Math.max(drawSpeed, 0.1f);
	}

	/** The launch power (0 to 1) after drawing for the given ticks. */
	public float getArrowVelocity(ItemStack stack, int charge) {
		float progress = charge / getDrawDelay(stack);
		progress = (progress * progress + progress * 2f) / 3f;
		return Math.min(progress, 1f);
	}

	/** The arrow shot for the ammo: a gear arrow carrying the ammo stack. */
	protected Projectile createProjectile(Level level, LivingEntity shooter, ItemStack weapon, ItemStack ammo, boolean isCrit) {
		AbstractArrow arrow = ammo.getItem() instanceof GearArrowItem arrowItem
				? arrowItem.createArrow(level, ammo, shooter, weapon)
				: new GearArrowEntity(level, shooter, ammo.copyWithCount(1), weapon);
		arrow.setCritArrow(isCrit);
		return arrow;
	}

	@Override
	public int getUseDuration(ItemStack stack, LivingEntity entity) {
		return MAX_USE_DURATION;
	}

	@Override
	public UseAnim getUseAnimation(ItemStack stack) {
		return UseAnim.BOW;
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
		ItemStack stack = player.getItemInHand(hand);
		if (GearHelper.isBroken(stack) || (!player.getAbilities().instabuild && findAmmo(player).isEmpty())) {
			return InteractionResultHolder.fail(stack);
		}
		player.startUsingItem(hand);
		return InteractionResultHolder.consume(stack);
	}

	@Override
	public void releaseUsing(ItemStack stack, Level level, LivingEntity entity, int timeLeft) {
		if (!(entity instanceof Player player)) {
			return;
		}
		ItemStack ammo = findAmmo(player);
		boolean creative = player.getAbilities().instabuild;
		if (ammo.isEmpty() && !creative) {
			return;
		}
		float velocity = getArrowVelocity(stack, getUseDuration(stack, entity) - timeLeft);
		if (velocity < 0.1f) {
			return;
		}
		if (!level.isClientSide()) {
			ItemStack shot = ammo.isEmpty() ? ItemStack.EMPTY : ammo;
			Projectile projectile = createProjectile(level, player, stack, shot, velocity >= 1f);
			projectile.shootFromRotation(player, player.getXRot(), player.getYRot(), 0f, velocity * 3f, 1f);
			level.addFreshEntity(projectile);
			GearHelper.attemptDamage(stack, 1, player, player.getUsedItemHand());
		}
		level.playSound(null, player.getX(), player.getY(), player.getZ(), SoundEvents.ARROW_SHOOT, SoundSource.PLAYERS, 1f, 1f / (level.getRandom().nextFloat() * 0.4f + 1.2f) + velocity * 0.5f);
		if (!creative && !ammo.isEmpty()) {
			ammo.shrink(1);
		}
	}

	/** The first arrows in the player's hands or inventory, or empty. */
	protected static ItemStack findAmmo(Player player) {
		for (InteractionHand hand : InteractionHand.values()) {
			ItemStack held = player.getItemInHand(hand);
			if (held.is(ItemTags.ARROWS) || held.getItem() instanceof GearArrowItem) {
				return held;
			}
		}
		for (int i = 0; i < player.getInventory().getContainerSize(); i++) {
			ItemStack stack = player.getInventory().getItem(i);
			if (stack.is(ItemTags.ARROWS) || stack.getItem() instanceof GearArrowItem) {
				return stack;
			}
		}
		return ItemStack.EMPTY;
	}
}
