// Stand-in for net.minecraft.client.gui.navigation.ScreenPosition: only what this mod calls.
package net.minecraft.client.gui.navigation;

public record ScreenPosition(int x, int y) {
}
