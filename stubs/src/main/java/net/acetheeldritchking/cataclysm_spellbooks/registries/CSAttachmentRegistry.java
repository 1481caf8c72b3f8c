// Stand-in for net.acetheeldritchking.cataclysm_spellbooks.registries.CSAttachmentRegistry: only what this mod calls.
package net.acetheeldritchking.cataclysm_spellbooks.registries;

public class CSAttachmentRegistry {
}
