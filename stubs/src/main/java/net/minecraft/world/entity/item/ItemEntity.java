// Stand-in for Minecraft's ItemEntity: only what this mod calls.
package net.minecraft.world.entity.item;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * A stack lying in the level. It can be picked up once its pickup delay is over, and disappears
 * when its age reaches its lifespan (6000 ticks).
 */
public class ItemEntity extends Entity {
	private static final int LIFETIME = 6000;
	private static final int INFINITE_PICKUP_DELAY = 32767;
	private static final int INFINITE_LIFETIME = -32768;

	private ItemStack item = ItemStack.EMPTY;
	private int age;
	private int pickupDelay;
	private int health = 5;
	@Nullable
	private UUID thrower;
	@Nullable
	private UUID target;
	public int lifespan = LIFETIME;

	public ItemEntity(EntityType<? extends ItemEntity> entityType, Level level) {
		super(entityType, level);
		this.setYRot(this.random.nextFloat() * 360.0F);
	}

	public ItemEntity(Level level, double posX, double posY, double posZ, ItemStack itemStack) {
		this(level, posX, posY, posZ, itemStack, level.random.nextDouble() * 0.2 - 0.1, 0.2, level.random.nextDouble() * 0.2 - 0.1);
	}

	public ItemEntity(Level level, double posX, double posY, double posZ, ItemStack itemStack, double deltaX, double deltaY, double deltaZ) {
		this(EntityType.ITEM, level);
		this.setPos(posX, posY, posZ);
		this.setDeltaMovement(deltaX, deltaY, deltaZ);
		this.setItem(itemStack);
	}

	public ItemStack getItem() {
		return this.item;
	}

	public void setItem(ItemStack stack) {
		this.item = stack;
	}

	@Nullable
	public Entity getOwner() {
		return this.thrower == null ? null : this.level().getPlayerByUUID(this.thrower);
	}

	public void setThrower(Entity thrower) {
		this.thrower = thrower.getUUID();
	}

	public void setTarget(@Nullable UUID target) {
		this.target = target;
	}

	@Nullable
	public UUID getTarget() {
		return this.target;
	}

	public int getAge() {
		return this.age;
	}

	public void setDefaultPickUpDelay() {
		this.pickupDelay = 10;
	}

	public void setNoPickUpDelay() {
		this.pickupDelay = 0;
	}

	public void setNeverPickUp() {
		this.pickupDelay = INFINITE_PICKUP_DELAY;
	}

	public void setPickUpDelay(int pickupDelay) {
		this.pickupDelay = pickupDelay;
	}

	public boolean hasPickUpDelay() {
		return this.pickupDelay > 0;
	}

	public void setUnlimitedLifetime() {
		this.age = INFINITE_LIFETIME;
	}

	public void setExtendedLifetime() {
		this.age = -6000;
	}

	public void makeFakeItem() {
		this.setNeverPickUp();
		this.age = this.lifespan - 1;
	}

	/** Ages the item: an empty one, or one at the end of its lifespan, is removed. */
	@Override
	public void tick() {
		if (this.getItem().isEmpty()) {
			this.discard();
			return;
		}
		// Unlike Minecraft's item entity, this tick applies no gravity or movement and does not
		// merge with nearby stacks; it only counts down the pickup delay and the age.
		super.tick();
		if (this.pickupDelay > 0 && this.pickupDelay != INFINITE_PICKUP_DELAY) {
			this.pickupDelay--;
		}
		if (this.age != INFINITE_LIFETIME) {
			this.age++;
		}
		if (!this.level().isClientSide() && this.age >= this.lifespan) {
			this.discard();
		}
	}

	/** A player touching the item picks it up when it may: it goes into the player's inventory. */
	public void playerTouch(Player player) {
		if (!this.level().isClientSide() && this.pickupDelay == 0 && (this.target == null || this.target.equals(player.getUUID()))) {
			ItemStack stack = this.getItem();
			int count = stack.getCount();
			// Minecraft also sends the pickup animation, awards the pickup stat and runs its
			// pickup hooks here; this stub only moves the stack into the inventory.
			if (player.getInventory().add(stack)) {
				if (stack.isEmpty()) {
					this.discard();
				} else if (stack.getCount() == count) {
					return;
				}
			}
		}
	}

	@Override
	protected void addAdditionalSaveData(CompoundTag tag) {
		// This stub neither saves the stack itself nor reads it back, whereas Minecraft stores it
		// under Item.
		tag.putShort("Health", (short) this.health);
		tag.putShort("Age", (short) this.age);
		tag.putShort("PickupDelay", (short) this.pickupDelay);
		tag.putInt("Lifespan", this.lifespan);
		if (this.thrower != null) {
			tag.putUUID("Thrower", this.thrower);
		}
		if (this.target != null) {
			tag.putUUID("Owner", this.target);
		}
	}

	@Override
	protected void readAdditionalSaveData(CompoundTag tag) {
		this.health = tag.getShort("Health");
		this.age = tag.getShort("Age");
		if (tag.contains("PickupDelay")) {
			this.pickupDelay = tag.getShort("PickupDelay");
		}
		if (tag.contains("Lifespan")) {
			this.lifespan = tag.getInt("Lifespan");
		}
		if (tag.hasUUID("Owner")) {
			this.target = tag.getUUID("Owner");
		}
		if (tag.hasUUID("Thrower")) {
			this.thrower = tag.getUUID("Thrower");
		}
	}
}
