// Stand-in for io.redspace.ironsspellbooks.capabilities.magic.MagicManager: only what this mod calls.
package io.redspace.ironsspellbooks.capabilities.magic;

public class MagicManager {
}
