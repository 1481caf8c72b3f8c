// Stand-in for io.redspace.ironsspellbooks.api.magic.MagicData: only what this mod calls.
package io.redspace.ironsspellbooks.api.magic;

public class MagicData {
}
