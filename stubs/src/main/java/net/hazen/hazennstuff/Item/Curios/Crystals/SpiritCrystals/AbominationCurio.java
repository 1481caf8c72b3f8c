// Stand-in for net.hazen.hazennstuff.Item.Curios.Crystals.SpiritCrystals.AbominationCurio: only what this mod calls.
package net.hazen.hazennstuff.Item.Curios.Crystals.SpiritCrystals;

public class AbominationCurio {
}
