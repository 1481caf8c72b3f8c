// Stand-in for net.neoforged.fml.event.lifecycle.FMLClientSetupEvent: only what this mod calls.
package net.neoforged.fml.event.lifecycle;

public class FMLClientSetupEvent {
}
