// Stand-in for io.redspace.ironsspellbooks.api.util.Utils: only what this mod calls.
package io.redspace.ironsspellbooks.api.util;

public class Utils {
}
