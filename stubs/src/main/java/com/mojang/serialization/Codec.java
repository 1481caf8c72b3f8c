// Stand-in for com.mojang.serialization.Codec: only what this mod calls.
package com.mojang.serialization;

public class Codec<T> {
}
