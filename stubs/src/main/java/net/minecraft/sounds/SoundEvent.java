// Stand-in for net.minecraft.sounds.SoundEvent: only what this mod calls.
package net.minecraft.sounds;

public class SoundEvent {
}
