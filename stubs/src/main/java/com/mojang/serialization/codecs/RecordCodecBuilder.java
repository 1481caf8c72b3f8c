// Stand-in for com.mojang.serialization.codecs.RecordCodecBuilder: only what this mod calls.
package com.mojang.serialization.codecs;

public class RecordCodecBuilder {
}
