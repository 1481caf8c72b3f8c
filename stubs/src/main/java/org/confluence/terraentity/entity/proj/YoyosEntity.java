// Stand-in for org.confluence.terraentity.entity.proj.YoyosEntity: only what this mod calls.
package org.confluence.terraentity.entity.proj;

public class YoyosEntity<T> {
}
