// Stand-in for the loot-info library's Rect: only what this mod calls.
package com.yanny.aci.api;

public record Rect(int x, int y, int width, int height) {
}
