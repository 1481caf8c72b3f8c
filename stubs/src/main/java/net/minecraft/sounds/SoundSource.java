// Stand-in for net.minecraft.sounds.SoundSource: only what this mod calls.
package net.minecraft.sounds;

public class SoundSource {
}
