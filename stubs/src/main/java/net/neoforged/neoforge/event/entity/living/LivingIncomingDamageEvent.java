// Stand-in for net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent: only what this mod calls.
package net.neoforged.neoforge.event.entity.living;

public class LivingIncomingDamageEvent {
}
