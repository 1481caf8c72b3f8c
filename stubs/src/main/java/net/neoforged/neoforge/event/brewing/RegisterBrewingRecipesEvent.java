// Stand-in for net.neoforged.neoforge.event.brewing.RegisterBrewingRecipesEvent: only what this mod calls.
package net.neoforged.neoforge.event.brewing;

public class RegisterBrewingRecipesEvent {
}
