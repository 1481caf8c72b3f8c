// Stand-in for org.confluence.terraentity.api.item.IProjectileModifier: only what this mod calls.
package org.confluence.terraentity.api.item;

public interface IProjectileModifier<T> {
}
