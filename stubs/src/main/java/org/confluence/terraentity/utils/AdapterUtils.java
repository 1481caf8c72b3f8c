// Stand-in for org.confluence.terraentity.utils.AdapterUtils: only what this mod calls.
package org.confluence.terraentity.utils;

public class AdapterUtils {
}
