// Stand-in for net.acetheeldritchking.aces_spell_utils.events.AcesSpellUtilsServerEvents: only what this mod calls.
package net.acetheeldritchking.aces_spell_utils.events;

public class AcesSpellUtilsServerEvents {
}
