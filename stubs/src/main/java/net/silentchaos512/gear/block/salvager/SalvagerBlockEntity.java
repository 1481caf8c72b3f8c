// Stand-in for net.silentchaos512.gear.block.salvager.SalvagerBlockEntity: only what this mod calls.
package net.silentchaos512.gear.block.salvager;

public class SalvagerBlockEntity {
}
