// Stand-in for net.neoforged.neoforge.event.entity.living.LivingExperienceDropEvent: only what this mod calls.
package net.neoforged.neoforge.event.entity.living;

public class LivingExperienceDropEvent {
}
