// Stand-in for io.redspace.ironsspellbooks.api.config.SpellConfigParameter: only what this mod calls.
package io.redspace.ironsspellbooks.api.config;

public class SpellConfigParameter {
}
