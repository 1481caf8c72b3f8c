// Stand-in for io.redspace.ironsspellbooks.data.IronsDataStorage: only what this mod calls.
package io.redspace.ironsspellbooks.data;

public class IronsDataStorage {
}
