// Stand-in for net.minecraft.sounds.SoundEvents: only what this mod calls.
package net.minecraft.sounds;

public class SoundEvents {
}
