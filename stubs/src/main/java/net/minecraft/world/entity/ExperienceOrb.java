// Stand-in for Minecraft's ExperienceOrb: experience dropped in a level.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * Holds an amount of experience. It disappears after 6000 ticks; {@link #playerTouch} gives the
 * experience to a player.
 */
public class ExperienceOrb extends Entity {
	private int age;
	private int value;

	public ExperienceOrb(EntityType<? extends ExperienceOrb> entityType, Level level) {
		super(entityType, level);
	}

	public ExperienceOrb(Level level, double x, double y, double z, int value) {
		this(EntityType.EXPERIENCE_ORB, level);
		this.setPos(x, y, z);
		this.value = value;
	}

	/** Drops the amount as one orb at the position. */
	public static void award(ServerLevel level, Vec3 pos, int amount) {
		if (amount > 0) {
			level.addFreshEntity(new ExperienceOrb(level, pos.x(), pos.y(), pos.z(), amount));
		}
	}

	public int getValue() {
		return this.value;
	}

	@Override
	public void tick() {
		super.tick();
		this.age++;
		if (this.age >= 6000) {
			this.discard();
		}
	}

	public void playerTouch(Player player) {
		if (!this.level().isClientSide() && !this.isRemoved()) {
			player.giveExperiencePoints(this.value);
			this.discard();
		}
	}

	@Override
	protected void addAdditionalSaveData(CompoundTag tag) {
		tag.putShort("Age", (short) this.age);
		tag.putInt("Value", this.value);
	}

	@Override
	protected void readAdditionalSaveData(CompoundTag tag) {
		this.age = tag.getShort("Age");
		this.value = tag.getInt("Value");
	}
}
