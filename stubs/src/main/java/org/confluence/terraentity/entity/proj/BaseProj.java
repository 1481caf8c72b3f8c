// Stand-in for org.confluence.terraentity.entity.proj.BaseProj: only what this mod calls.
package org.confluence.terraentity.entity.proj;

public interface BaseProj<T> {
}
