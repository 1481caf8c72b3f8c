// Stand-in for org.confluence.terraentity.item.YoyosItem: only what this mod calls.
package org.confluence.terraentity.item;

public class YoyosItem<T> {
}
