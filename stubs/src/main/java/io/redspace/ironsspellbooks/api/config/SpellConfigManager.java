// Stand-in for io.redspace.ironsspellbooks.api.config.SpellConfigManager: only what this mod calls.
package io.redspace.ironsspellbooks.api.config;

public class SpellConfigManager {
}
