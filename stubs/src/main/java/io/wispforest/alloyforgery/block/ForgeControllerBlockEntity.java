// Stand-in for io.wispforest.alloyforgery.block.ForgeControllerBlockEntity: only what this mod calls.
package io.wispforest.alloyforgery.block;

public class ForgeControllerBlockEntity {
}
