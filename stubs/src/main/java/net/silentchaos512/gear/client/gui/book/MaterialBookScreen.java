// Stand-in for net.silentchaos512.gear.client.gui.book.MaterialBookScreen: only what this mod calls.
package net.silentchaos512.gear.client.gui.book;

public class MaterialBookScreen {
}
