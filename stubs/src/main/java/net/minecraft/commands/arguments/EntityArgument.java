// Stand-in for net.minecraft.commands.arguments.EntityArgument: only what this mod calls.
package net.minecraft.commands.arguments;

public class EntityArgument {
}
