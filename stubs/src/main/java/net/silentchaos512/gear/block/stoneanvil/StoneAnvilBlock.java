// Stand-in for net.silentchaos512.gear.block.stoneanvil.StoneAnvilBlock: only what this mod calls.
package net.silentchaos512.gear.block.stoneanvil;

public class StoneAnvilBlock {
}
