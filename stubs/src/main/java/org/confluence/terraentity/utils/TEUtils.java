// Stand-in for org.confluence.terraentity.utils.TEUtils: only what this mod calls.
package org.confluence.terraentity.utils;

public class TEUtils {
}
