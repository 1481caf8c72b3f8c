// Stand-in for the nether mod's WillOWisp: only what this mod calls. A wisp that flies to its
// target and hurts it once for its damage, then is gone.
package net.jadenxgamer.netherexp.core.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import org.jetbrains.annotations.Nullable;

public class WillOWisp extends Projectile {
	private static final EntityType<WillOWisp> TYPE = EntityType.Builder.<WillOWisp>of(WillOWisp::new, MobCategory.MISC)
			.sized(0.5F, 0.5F)
			.build("netherexp:will_o_wisp");
	/** Blocks flown per tick. */
	private static final double SPEED = 0.5;
	/** Ticks before an unreached wisp fades. */
	private static final int LIFETIME = 200;

	@Nullable
	private LivingEntity target;
	private int damage;
	private int age;

	public WillOWisp(EntityType<? extends WillOWisp> type, Level level) {
		super(type, level);
	}

	public WillOWisp(Player owner, ServerLevel level, LivingEntity target, double x, double y, double z, int damage) {
		this(TYPE, level);
		this.setPos(x, y, z);
		this.setOwner(owner);
		this.target = target;
		this.damage = damage;
	}

	@Nullable
	public LivingEntity getTarget() {
		return target;
	}

	public int getDamage() {
		return damage;
	}

	@Override
	public void tick() {
		super.tick();
		if (level().isClientSide) {
			return;
		}
		if (target == null || !target.isAlive() || ++age > LIFETIME) {
			discard();
			return;
		}
		Vec3 toTarget = target.position().add(0, target.getBbHeight() / 2, 0).subtract(position());
		if (toTarget.length() <= 1.0) {
			target.hurt(damageSources().indirectMagic(this, getOwner()), damage);
			discard();
			return;
		}
		Vec3 step = toTarget.normalize().scale(SPEED);
		setDeltaMovement(step);
		setPos(getX() + step.x, getY() + step.y, getZ() + step.z);
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
	}

	@Override
	protected void readAdditionalSaveData(CompoundTag tag) {
		super.readAdditionalSaveData(tag);
		this.damage = tag.getInt("damage");
	}

	@Override
	protected void addAdditionalSaveData(CompoundTag tag) {
		super.addAdditionalSaveData(tag);
		tag.putInt("damage", damage);
	}
}
