// Stand-in for net.silentchaos512.gear.block.stoneanvil.StoneAnvilBlockEntity: only what this mod calls.
package net.silentchaos512.gear.block.stoneanvil;

public class StoneAnvilBlockEntity {
}
