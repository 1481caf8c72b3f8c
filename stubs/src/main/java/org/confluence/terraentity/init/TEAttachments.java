// Stand-in for org.confluence.terraentity.init.TEAttachments: only what this mod calls.
package org.confluence.terraentity.init;

public class TEAttachments {
}
