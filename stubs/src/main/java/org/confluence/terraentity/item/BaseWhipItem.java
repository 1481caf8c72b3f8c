// Stand-in for org.confluence.terraentity.item.BaseWhipItem: only what this mod calls.
package org.confluence.terraentity.item;

public class BaseWhipItem {
}
