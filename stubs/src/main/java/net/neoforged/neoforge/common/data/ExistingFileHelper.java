// Stand-in for net.neoforged.neoforge.common.data.ExistingFileHelper: only what this mod calls.
package net.neoforged.neoforge.common.data;

public class ExistingFileHelper {
}
