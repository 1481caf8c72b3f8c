// Stand-in for com.alessandro.astages.api.misc.Ref: only what this mod calls.
package com.alessandro.astages.api.misc;

public class Ref<T> {
}
