// Stand-in for net.acetheeldritchking.cataclysm_spellbooks.registries.CSPotionEffectRegistry: only what this mod calls.
package net.acetheeldritchking.cataclysm_spellbooks.registries;

public class CSPotionEffectRegistry {
}
