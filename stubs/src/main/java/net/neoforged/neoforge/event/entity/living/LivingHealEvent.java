// Stand-in for net.neoforged.neoforge.event.entity.living.LivingHealEvent: only what this mod calls.
package net.neoforged.neoforge.event.entity.living;

public class LivingHealEvent {
}
