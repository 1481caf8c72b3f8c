// Stand-in for net.acetheeldritchking.cataclysm_spellbooks.util.CSUtils: only what this mod calls.
package net.acetheeldritchking.cataclysm_spellbooks.util;

public class CSUtils {
}
