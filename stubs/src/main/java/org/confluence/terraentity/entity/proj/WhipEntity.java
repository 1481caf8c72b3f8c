// Stand-in for Terra Entity's WhipEntity: only what this mod calls.
package org.confluence.terraentity.entity.proj;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.confluence.terraentity.init.TEAttributes;
import org.confluence.terraentity.item.BaseWhipItem;

/**
 * A whip crack: for its life (the exist ticks) the tip sweeps out from the owner along its look to
 * the whip's reach and back, hurting what it touches, each entity at most once per hit cooldown.
 */
public class WhipEntity extends BaseProj<ItemStack> {
	/** Reach when the weapon is not a whip item. */
	public static final float DEFAULT_RANGE = 3.0f;

	/** Ticks before the same entity can be hit again. */
	public int hitCooldown = 10;
	private int existTick = 20;
	private final Map<Integer, Integer> lastHitTick = new HashMap<>();

	public WhipEntity(EntityType<? extends WhipEntity> type, Level level) {
		super(type, level);
		this.setNoGravity(true);
	}

	public void setExistTick(int existTick) {
		this.existTick = existTick;
	}

	public int getExistTick() {
		return existTick;
	}

	/** The whip item's reach times the owner's whip range. */
	public float getRange() {
		float base = weapon != null && weapon.getItem() instanceof BaseWhipItem whip ? whip.getRange() : DEFAULT_RANGE;
		if (getOwner() instanceof LivingEntity owner && owner.getAttribute(TEAttributes.WHIP_RANGE) != null) {
			return base * (float) owner.getAttributeValue(TEAttributes.WHIP_RANGE);
		}
		return base;
	}

	@Override
	public void tick() {
		super.tick();
		if (level().isClientSide) {
			return;
		}
		if (!(getOwner() instanceof LivingEntity owner) || !owner.isAlive() || tickCount > existTick) {
			discard();
			return;
		}
		float progress = existTick <= 0 ? 1f : 1f - Math.abs(2f * tickCount / existTick - 1f);
		Vec3 tip = owner.getEyePosition().add(owner.getLookAngle().scale(getRange() * progress));
		setPos(tip);
		for (LivingEntity target : level().getEntitiesOfClass(LivingEntity.class, getBoundingBox().inflate(0.5D), t -> t != owner && t.isAlive())) {
			Integer last = lastHitTick.get(target.getId());
			if (last == null || tickCount - last >= hitCooldown) {
				lastHitTick.put(target.getId(), tickCount);
				doHurt(owner, target, this);
			}
		}
	}

	/**
	 * One hit: the whip's damage plus the owner's summon damage, as the owner's attack. True when
	 * the target took it.
	 */
	public boolean doHurt(LivingEntity owner, LivingEntity hurter, Entity actualHurter) {
		float amount = getDamage();
		if (weapon != null && weapon.getItem() instanceof BaseWhipItem whip) {
			amount += whip.getBaseDamage();
		}
		if (owner.getAttribute(TEAttributes.SUMMON_DAMAGE) != null) {
			amount += (float) owner.getAttributeValue(TEAttributes.SUMMON_DAMAGE);
		}
		boolean hurt = owner instanceof Player player
				? hurter.hurt(owner.damageSources().playerAttack(player), amount)
				: hurter.hurt(owner.damageSources().mobAttack(owner), amount);
		if (hurt) {
			owner.setLastHurtMob(hurter);
		}
		return hurt;
	}
}
