// Stand-in for Malum's soul ward data: only what this mod calls.
package com.sammy.malum.common.data.attachment;

import com.sammy.malum.registry.common.MalumAttributes;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;

/**
 * An entity's soul ward: points that absorb damage, up to the soul ward capacity attribute. After
 * the ward is hit it waits out a cooldown before it recovers on its own.
 */
public class SoulWardData {
	/** Cooldown ticks for a multiplier of 1. */
	public static final int BASE_COOLDOWN = 60;

	private double soulWard;
	private int soulWardCooldown;

	public double getSoulWard() {
		return soulWard;
	}

	public void setSoulWard(double amount) {
		this.soulWard = Math.max(0, amount);
	}

	public void addSoulWard(double amount) {
		setSoulWard(soulWard + amount);
	}

	public void reduceSoulWard(double amount) {
		setSoulWard(soulWard - amount);
	}

	public boolean isDepleted() {
		return soulWard <= 0;
	}

	public int getSoulWardCooldown() {
		return soulWardCooldown;
	}

	public void addCooldown(LivingEntity entity, float multiplier) {
		soulWardCooldown += Math.max(0, Math.round(BASE_COOLDOWN * multiplier));
	}

	/** Adds ward points, up to the player's capacity. */
	public void recoverSoulWard(ServerPlayer player, double amount) {
		double capacity = player.getAttributeValue(MalumAttributes.SOUL_WARD_CAPACITY);
		setSoulWard(Math.min(capacity, soulWard + amount));
	}

	/** One tick: the cooldown runs down. */
	public void tick() {
		if (soulWardCooldown > 0) {
			soulWardCooldown--;
		}
	}
}
