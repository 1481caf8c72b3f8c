// Stand-in for org.confluence.terraentity.entity.proj.WhipEntity: only what this mod calls.
package org.confluence.terraentity.entity.proj;

public class WhipEntity {
}
