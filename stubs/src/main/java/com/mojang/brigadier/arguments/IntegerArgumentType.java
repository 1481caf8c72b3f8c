// Stand-in for com.mojang.brigadier.arguments.IntegerArgumentType: only what this mod calls.
package com.mojang.brigadier.arguments;

public class IntegerArgumentType {
}
