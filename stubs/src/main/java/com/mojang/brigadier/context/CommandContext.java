// Stand-in for com.mojang.brigadier.context.CommandContext: only what this mod calls.
package com.mojang.brigadier.context;

public class CommandContext<T> {
}
