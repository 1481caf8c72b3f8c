// Stand-in for Terra Entity's SummonSword: only what this mod calls.
package org.confluence.terraentity.entity.summon;

import java.util.UUID;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.confluence.terraentity.init.TEAttachments;

/**
 * A flying sword summoned by a player: it is entered in its owner's summons, flies at its target
 * and strikes it when close (once per {@link #ATTACK_INTERVAL} ticks), otherwise follows its owner,
 * and vanishes when the owner is gone.
 */
public class SummonSword extends PathfinderMob {
	public static final int ATTACK_INTERVAL = 20;
	public static final double SPEED = 0.4D;

	private final Supplier<? extends Item> swordItem;
	private final int color;
	@Nullable
	private UUID ownerUUID;
	@Nullable
	private LivingEntity owner;
	private int attackCooldown;

	public SummonSword(EntityType<? extends SummonSword> type, Level level, Supplier<? extends Item> swordItem, int color) {
		super(type, level);
		this.swordItem = swordItem;
		this.color = color;
		this.setNoGravity(true);
	}

	public static AttributeSupplier.Builder createAttributes() {
		return Mob.createMobAttributes().add(Attributes.MAX_HEALTH, 20.0D).add(Attributes.ATTACK_DAMAGE, 2.0D).add(Attributes.MOVEMENT_SPEED, SPEED);
	}

	/** Sets the summoner as owner, puts the sword above it and enters it in the summoner's summons. */
	public void summon(Player summoner, ItemStack weapon) {
		this.owner = summoner;
		this.ownerUUID = summoner.getUUID();
		this.setPos(summoner.getX(), summoner.getY() + summoner.getBbHeight() + 0.5D, summoner.getZ());
		summoner.getData(TEAttachments.SUMMONER_STORAGE).addId(this.getId());
	}

	@Nullable
	public LivingEntity getOwner() {
		if (owner == null && ownerUUID != null && level() instanceof ServerLevel serverLevel
				&& serverLevel.getEntity(ownerUUID) instanceof LivingEntity living) {
			owner = living;
		}
		return owner;
	}

	public Item getSwordItem() {
		return swordItem.get();
	}

	public int getColor() {
		return color;
	}

	@Override
	public void tick() {
		super.tick();
		if (level().isClientSide) {
			return;
		}
		LivingEntity master = getOwner();
		if (master == null || !master.isAlive()) {
			discard();
			return;
		}
		if (attackCooldown > 0) {
			attackCooldown--;
		}
		LivingEntity target = getTarget();
		if (target != null && target.isAlive()) {
			flyTowards(target.position().add(0, target.getBbHeight() * 0.5D, 0));
			if (attackCooldown == 0 && distanceTo(target) <= 2.0F) {
				doHurtTarget(target);
				attackCooldown = ATTACK_INTERVAL;
			}
		} else {
			flyTowards(master.position().add(0, master.getBbHeight() + 0.5D, 0));
		}
	}

	private void flyTowards(Vec3 point) {
		Vec3 offset = point.subtract(position());
		if (offset.lengthSqr() > 0.01D) {
			setDeltaMovement(offset.normalize().scale(SPEED));
			setPos(position().add(getDeltaMovement()));
		}
	}

	@Override
	public void remove(Entity.RemovalReason reason) {
		LivingEntity master = owner;
		if (master != null) {
			master.getData(TEAttachments.SUMMONER_STORAGE).removeId(this.getId());
		}
		super.remove(reason);
	}
}
