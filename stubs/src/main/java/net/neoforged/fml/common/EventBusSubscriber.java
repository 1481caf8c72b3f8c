// Stand-in for net.neoforged.fml.common.EventBusSubscriber: only what this mod calls.
package net.neoforged.fml.common;

public @interface EventBusSubscriber {
}
