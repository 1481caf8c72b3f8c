// Stand-in for net.silentchaos512.gear.block.charger.ChargerBlockEntity: only what this mod calls.
package net.silentchaos512.gear.block.charger;

public class ChargerBlockEntity<T> {
}
