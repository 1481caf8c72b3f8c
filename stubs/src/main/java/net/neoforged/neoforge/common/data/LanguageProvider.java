// Stand-in for net.neoforged.neoforge.common.data.LanguageProvider: only what this mod calls.
package net.neoforged.neoforge.common.data;

public class LanguageProvider {
}
