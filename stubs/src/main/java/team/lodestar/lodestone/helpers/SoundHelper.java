// Stand-in for Lodestone's SoundHelper: only what this mod calls.
package team.lodestar.lodestone.helpers;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;

public class SoundHelper {
	/** Plays the sound at the entity, heard by everyone nearby. */
	public static void playSound(Entity entity, SoundEvent sound, float volume, float pitch) {
		entity.level().playSound(null, entity.getX(), entity.getY(), entity.getZ(), sound, SoundSource.NEUTRAL, volume, pitch);
	}
}
