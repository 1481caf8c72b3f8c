// Stand-in for net.minecraft.world.food.FoodProperties: only what this mod calls.
package net.minecraft.world.food;

public class FoodProperties {
}
