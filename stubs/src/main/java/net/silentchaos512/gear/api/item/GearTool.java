// Stand-in for Silent Gear's GearTool: only what this mod calls.
package net.silentchaos512.gear.api.item;

/**
 * A gear item used as a tool (mining, digging, chopping ...). Every hit with it costs durability.
 */
public interface GearTool extends GearItem {
}
