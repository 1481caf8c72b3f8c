// Stand-in for net.neoforged.neoforge.event.entity.living.LivingDeathEvent: only what this mod calls.
package net.neoforged.neoforge.event.entity.living;

public class LivingDeathEvent {
}
