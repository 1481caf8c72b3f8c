// Stand-in for io.redspace.ironsspellbooks.IronsSpellbooks: only what this mod calls.
package io.redspace.ironsspellbooks;

public class IronsSpellbooks {
}
