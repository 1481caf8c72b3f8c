// Stand-in for net.neoforged.neoforge.event.entity.living.LivingDamageEvent: only what this mod calls.
package net.neoforged.neoforge.event.entity.living;

public class LivingDamageEvent {
}
