// Stand-in for org.confluence.terraentity.init.TEAttributes: only what this mod calls.
package org.confluence.terraentity.init;

public class TEAttributes {
}
