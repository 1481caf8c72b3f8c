// Stand-in for com.yanny.ali.compatibility.common.GenericUtils: only what this mod calls.
package com.yanny.ali.compatibility.common;

public class GenericUtils {
}
