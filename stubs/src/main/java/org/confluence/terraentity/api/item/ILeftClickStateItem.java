// Stand-in for org.confluence.terraentity.api.item.ILeftClickStateItem: only what this mod calls.
package org.confluence.terraentity.api.item;

public interface ILeftClickStateItem {
}
