// Stand-in for Terra Entity's BaseWhipItem: only what this mod calls.
package org.confluence.terraentity.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.confluence.terraentity.entity.proj.WhipEntity;
import org.confluence.terraentity.init.entity.TEProjectileEntities;

/**
 * A whip: using it cracks a {@link WhipEntity} out to its reach. The item then cools down for as
 * long as the crack lasts (20 ticks over the attack speed).
 */
public class BaseWhipItem extends Item {
	private final int baseDamage;
	private final float range;
	private final float attackSpeed;
	private final float markDamage;
	/** Ticks before the whip can hit the same entity again. */
	public int hitCooldown;
	/** Client side: the tick of the last crack, and how long its cooldown is. */
	public int clickTime;
	public int cooldownTime;

	public BaseWhipItem(Item.Properties properties, int baseDamage, float range, float attackSpeed, int hitCooldown, float markDamage) {
		super(properties);
		this.baseDamage = baseDamage;
		this.range = range;
		this.attackSpeed = attackSpeed;
		this.hitCooldown = hitCooldown;
		this.markDamage = markDamage;
	}

	public int getBaseDamage() {
		return baseDamage;
	}

	public float getRange() {
		return range;
	}

	public float getAttackSpeed() {
		return attackSpeed;
	}

	public float getMarkDamage() {
		return markDamage;
	}

	public int getCooldownTicks() {
		return Math.max(1, Math.round(20.0f / Math.max(0.1f, attackSpeed)));
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
		ItemStack stack = player.getItemInHand(hand);
		int cooldown = getCooldownTicks();
		if (!level.isClientSide) {
			player.getCooldowns().addCooldown(this, cooldown);
			WhipEntity whip = TEProjectileEntities.WHIP_PROJECTILE.get().create(level);
			if (whip != null) {
				whip.setWeapon(stack);
				whip.setExistTick(cooldown);
				whip.setOwner(player);
				whip.setPos(player.getEyePosition());
				whip.hitCooldown = hitCooldown;
				level.addFreshEntity(whip);
			}
		} else {
			clickTime = player.tickCount;
			cooldownTime = cooldown;
		}
		player.swing(hand);
		return InteractionResultHolder.success(stack);
	}
}
