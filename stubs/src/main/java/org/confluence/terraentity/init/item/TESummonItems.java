// Stand-in for org.confluence.terraentity.init.item.TESummonItems: only what this mod calls.
package org.confluence.terraentity.init.item;

public class TESummonItems {
}
