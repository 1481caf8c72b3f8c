// Stand-in for Brigadier's Message: only what this mod calls.
package com.mojang.brigadier;

/** A text message (Minecraft's Component is one). */
public interface Message {
	String getString();
}
