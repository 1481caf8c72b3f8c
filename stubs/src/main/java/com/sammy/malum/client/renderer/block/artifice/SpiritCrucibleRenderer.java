// Stand-in for com.sammy.malum.client.renderer.block.artifice.SpiritCrucibleRenderer: only what this mod calls.
package com.sammy.malum.client.renderer.block.artifice;

public class SpiritCrucibleRenderer {
}
