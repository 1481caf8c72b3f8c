// Stand-in for net.neoforged.neoforge.event.entity.living.MobEffectEvent: only what this mod calls.
package net.neoforged.neoforge.event.entity.living;

public class MobEffectEvent {
}
