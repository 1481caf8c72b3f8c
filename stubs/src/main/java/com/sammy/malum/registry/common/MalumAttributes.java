// Stand-in for com.sammy.malum.registry.common.MalumAttributes: only what this mod calls.
package com.sammy.malum.registry.common;

public class MalumAttributes {
}
