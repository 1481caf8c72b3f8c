// Stand-in for Minecraft's FoodData: a player's hunger, saturation and exhaustion.
package net.minecraft.world.food;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.player.Player;

/**
 * Exhaustion past 4 takes a point of saturation, or of food when saturation is gone. A fed player
 * (18+) who is hurt heals 1 every 80 ticks at the cost of 6 exhaustion; a starving one (0) takes 1
 * starvation damage every 80 ticks while above 1 health.
 */
public class FoodData {
	public static final int MAX_FOOD = 20;
	public static final float MAX_SATURATION = 20.0F;
	public static final float EXHAUSTION_DROP = 4.0F;

	private int foodLevel = 20;
	private float saturationLevel = 5.0F;
	private float exhaustionLevel;
	private int tickTimer;

	private void add(int foodLevel, float saturationLevel) {
		this.foodLevel = Math.max(0, Math.min(foodLevel + this.foodLevel, MAX_FOOD));
		this.saturationLevel = Math.max(0.0F, Math.min(saturationLevel + this.saturationLevel, (float) this.foodLevel));
	}

	public void eat(int foodLevelModifier, float saturationLevelModifier) {
		this.add(foodLevelModifier, foodLevelModifier * saturationLevelModifier * 2.0F);
	}

	public void eat(FoodProperties foodProperties) {
		this.add(foodProperties.nutrition(), foodProperties.saturation());
	}

	public void tick(Player player) {
		if (this.exhaustionLevel > EXHAUSTION_DROP) {
			this.exhaustionLevel -= EXHAUSTION_DROP;
			if (this.saturationLevel > 0.0F) {
				this.saturationLevel = Math.max(this.saturationLevel - 1.0F, 0.0F);
			} else {
				this.foodLevel = Math.max(this.foodLevel - 1, 0);
			}
		}
		// This stub ignores the natural-regeneration game rule and has no faster saturation
		// healing for a player with full food, which the game gives every 10 ticks.
		if (this.foodLevel >= 18 && player.isHurt()) {
			this.tickTimer++;
			if (this.tickTimer >= 80) {
				player.heal(1.0F);
				this.addExhaustion(6.0F);
				this.tickTimer = 0;
			}
		} else if (this.foodLevel <= 0) {
			this.tickTimer++;
			if (this.tickTimer >= 80) {
				// This stub checks no difficulty and always stops at 1 health, as on Normal; the
				// game stops at 10 on Easy and not at all on Hard.
				if (player.getHealth() > 1.0F) {
					player.hurt(player.damageSources().starve(), 1.0F);
				}
				this.tickTimer = 0;
			}
		} else {
			this.tickTimer = 0;
		}
	}

	public void readAdditionalSaveData(CompoundTag tag) {
		if (tag.contains("foodLevel", 99)) {
			this.foodLevel = tag.getInt("foodLevel");
			this.tickTimer = tag.getInt("foodTickTimer");
			this.saturationLevel = tag.getFloat("foodSaturationLevel");
			this.exhaustionLevel = tag.getFloat("foodExhaustionLevel");
		}
	}

	public void addAdditionalSaveData(CompoundTag tag) {
		tag.putInt("foodLevel", this.foodLevel);
		tag.putInt("foodTickTimer", this.tickTimer);
		tag.putFloat("foodSaturationLevel", this.saturationLevel);
		tag.putFloat("foodExhaustionLevel", this.exhaustionLevel);
	}

	public int getFoodLevel() {
		return this.foodLevel;
	}

	public boolean needsFood() {
		return this.foodLevel < MAX_FOOD;
	}

	public void addExhaustion(float exhaustion) {
		this.exhaustionLevel = Math.min(this.exhaustionLevel + exhaustion, 40.0F);
	}

	public float getExhaustionLevel() {
		return this.exhaustionLevel;
	}

	public float getSaturationLevel() {
		return this.saturationLevel;
	}

	public void setFoodLevel(int foodLevel) {
		this.foodLevel = foodLevel;
	}

	public void setSaturation(float saturationLevel) {
		this.saturationLevel = saturationLevel;
	}

	public void setExhaustion(float exhaustionLevel) {
		this.exhaustionLevel = exhaustionLevel;
	}
}
