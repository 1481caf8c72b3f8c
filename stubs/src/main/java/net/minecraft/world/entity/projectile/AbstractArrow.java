// Stand-in for Minecraft's AbstractArrow: only what this mod calls.
package net.minecraft.world.entity.projectile;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

/**
 * An arrow-like projectile: it flies along its motion (slowing a little and falling each tick),
 * hits the first entity or block on its way, and deals its base damage times its speed to an
 * entity. Stuck in a block it stays 1200 ticks.
 */
public abstract class AbstractArrow extends Projectile {
	private static final double ARROW_BASE_DAMAGE = 2.0;

	protected boolean inGround;
	protected int inGroundTime;
	public AbstractArrow.Pickup pickup = AbstractArrow.Pickup.DISALLOWED;
	public int shakeTime;
	private int life;
	private double baseDamage = ARROW_BASE_DAMAGE;
	private boolean critArrow;
	private byte pierceLevel;
	private ItemStack pickupItemStack = this.getDefaultPickupItem();
	@Nullable
	private ItemStack firedFromWeapon = null;

	protected AbstractArrow(EntityType<? extends AbstractArrow> entityType, Level level) {
		super(entityType, level);
	}

	protected AbstractArrow(EntityType<? extends AbstractArrow> entityType, ItemStack pickupItemStack, Level level, @Nullable ItemStack firedFromWeapon) {
		this(entityType, level);
		this.pickupItemStack = pickupItemStack.copy();
		if (firedFromWeapon != null) {
			this.firedFromWeapon = firedFromWeapon.copy();
		}
	}

	protected AbstractArrow(EntityType<? extends AbstractArrow> entityType, double x, double y, double z, Level level, ItemStack pickupItemStack, @Nullable ItemStack firedFromWeapon) {
		this(entityType, pickupItemStack, level, firedFromWeapon);
		this.setPos(x, y, z);
	}

	protected AbstractArrow(EntityType<? extends AbstractArrow> entityType, LivingEntity owner, Level level, ItemStack pickupItemStack, @Nullable ItemStack firedFromWeapon) {
		this(entityType, owner.getX(), owner.getEyeY() - 0.1F, owner.getZ(), level, pickupItemStack, firedFromWeapon);
		this.setOwner(owner);
		if (owner instanceof Player) {
			this.pickup = AbstractArrow.Pickup.ALLOWED;
		}
	}

	protected abstract ItemStack getDefaultPickupItem();

	public ItemStack getPickupItem() {
		return this.pickupItemStack.copy();
	}

	protected ItemStack getPickupItemStackOrigin() {
		return this.pickupItemStack;
	}

	@Nullable
	public ItemStack getWeaponItem() {
		return this.firedFromWeapon;
	}

	public double getBaseDamage() {
		return this.baseDamage;
	}

	public void setBaseDamage(double baseDamage) {
		this.baseDamage = baseDamage;
	}

	public boolean isCritArrow() {
		return this.critArrow;
	}

	public void setCritArrow(boolean critArrow) {
		this.critArrow = critArrow;
	}

	public byte getPierceLevel() {
		return this.pierceLevel;
	}

	public void setPierceLevel(byte pierceLevel) {
		this.pierceLevel = pierceLevel;
	}

	public boolean isInGround() {
		return this.inGround;
	}

	/** One tick of flight: find the first block or entity hit between here and the next position, hit it, move. */
	@Override
	public void tick() {
		super.tick();
		if (this.shakeTime > 0) {
			this.shakeTime--;
		}
		// Once in the ground, the arrow stays there in this stub even if its block is removed; the
		// game checks the block each tick and lets the arrow fall again.
		if (this.inGround) {
			this.inGroundTime++;
			if (!this.level().isClientSide() && ++this.life >= 1200) {
				this.discard();
			}
			return;
		}
		this.inGroundTime = 0;
		Vec3 motion = this.getDeltaMovement();
		Vec3 start = this.position();
		Vec3 end = start.add(motion);
		HitResult hit = this.level().clip(new ClipContext(start, end, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, this));
		if (hit.getType() != HitResult.Type.MISS) {
			end = hit.getLocation();
		}
		if (!this.isRemoved()) {
			EntityHitResult entityHit = this.findHitEntity(start, end);
			if (entityHit != null) {
				hit = entityHit;
			}
			if (hit.getType() != HitResult.Type.MISS && !this.noPhysics) {
				this.onHit(hit);
				this.hasImpulse = true;
			}
		}
		if (this.isRemoved() || this.inGround) {
			return;
		}
		motion = this.getDeltaMovement();
		this.setPos(this.getX() + motion.x, this.getY() + motion.y, this.getZ() + motion.z);
		this.updateRotation();
		Vec3 slowed = motion.scale(this.isInWater() ? 0.6 : 0.99);
		if (!this.isNoGravity() && !this.noPhysics) {
			slowed = slowed.subtract(0.0, 0.05, 0.0);
		}
		this.setDeltaMovement(slowed);
	}

	@Nullable
	protected EntityHitResult findHitEntity(Vec3 startVec, Vec3 endVec) {
		return ProjectileUtil.getEntityHitResult(this.level(), this, startVec, endVec,
				this.getBoundingBox().expandTowards(this.getDeltaMovement()).inflate(1.0), this::canHitEntity);
	}

	/**
	 * Damage is the base damage times the speed, rounded up (crits add a little); a hit that lands
	 * removes the arrow, one that does not bounces it back.
	 */
	@Override
	protected void onHitEntity(EntityHitResult result) {
		super.onHitEntity(result);
		Entity target = result.getEntity();
		double speed = this.getDeltaMovement().length();
		int damage = Mth.ceil(Mth.clamp(speed * this.baseDamage, 0.0, 2.147483647E9));
		if (this.isCritArrow()) {
			damage = (int) Math.min((long) this.random.nextInt(damage / 2 + 2) + (long) damage, 2147483647L);
		}
		Entity owner = this.getOwner();
		DamageSource source = this.damageSources().arrow(this, owner != null ? owner : this);
		if (owner instanceof LivingEntity livingOwner) {
			livingOwner.setLastHurtMob(target);
		}
		if (target.hurt(source, (float) damage)) {
			if (target instanceof LivingEntity livingTarget) {
				this.doPostHurtEffects(livingTarget);
			}
			// In this stub a piercing arrow is never removed by a hit and no pierced entities are
			// recorded; the game records them and removes the arrow after too many.
			if (this.pierceLevel <= 0) {
				this.discard();
			}
		} else {
			this.setDeltaMovement(this.getDeltaMovement().scale(-0.1));
			this.setYRot(this.getYRot() + 180.0F);
			this.yRotO += 180.0F;
		}
	}

	/** Sticks into the block. */
	@Override
	protected void onHitBlock(BlockHitResult result) {
		super.onHitBlock(result);
		Vec3 offset = result.getLocation().subtract(this.getX(), this.getY(), this.getZ());
		this.setDeltaMovement(offset);
		Vec3 back = offset.normalize().scale(0.05F);
		this.setPosRaw(this.getX() + offset.x - back.x, this.getY() + offset.y - back.y, this.getZ() + offset.z - back.z);
		this.inGround = true;
		this.shakeTime = 7;
		this.setCritArrow(false);
		this.setPierceLevel((byte) 0);
		this.setDeltaMovement(Vec3.ZERO);
	}

	protected void doPostHurtEffects(LivingEntity target) {
	}

	/** A player touching an arrow in the ground picks it up when allowed. */
	public void playerTouch(Player player) {
		// In this stub only an arrow in the ground can be picked up, with no pickup animation; the
		// game also lets a no-physics arrow be picked up and calls player.take.
		if (!this.level().isClientSide() && this.inGround && this.shakeTime <= 0) {
			boolean taken = this.pickup == AbstractArrow.Pickup.ALLOWED && player.getInventory().add(this.getPickupItem())
					|| this.pickup == AbstractArrow.Pickup.CREATIVE_ONLY && player.getAbilities().instabuild;
			if (taken) {
				this.discard();
			}
		}
	}

	@Override
	protected void addAdditionalSaveData(CompoundTag tag) {
		super.addAdditionalSaveData(tag);
		// Unlike the game, this stub saves neither the pickup item nor the weapon, so a reloaded
		// arrow gives its default pickup item.
		tag.putShort("life", (short) this.life);
		tag.putByte("shake", (byte) this.shakeTime);
		tag.putBoolean("inGround", this.inGround);
		tag.putByte("pickup", (byte) this.pickup.ordinal());
		tag.putDouble("damage", this.baseDamage);
		tag.putBoolean("crit", this.isCritArrow());
		tag.putByte("PierceLevel", this.getPierceLevel());
	}

	@Override
	protected void readAdditionalSaveData(CompoundTag tag) {
		super.readAdditionalSaveData(tag);
		this.life = tag.getShort("life");
		this.shakeTime = tag.getByte("shake") & 255;
		this.inGround = tag.getBoolean("inGround");
		if (tag.contains("damage", 99)) {
			this.baseDamage = tag.getDouble("damage");
		}
		this.pickup = AbstractArrow.Pickup.byOrdinal(tag.getByte("pickup"));
		this.setCritArrow(tag.getBoolean("crit"));
		this.setPierceLevel(tag.getByte("PierceLevel"));
	}

	public enum Pickup {
		DISALLOWED,
		ALLOWED,
		CREATIVE_ONLY;

		public static AbstractArrow.Pickup byOrdinal(int ordinal) {
			if (ordinal < 0 || ordinal > values().length) {
				ordinal = 0;
			}
			return values()[ordinal];
		}
	}
}
