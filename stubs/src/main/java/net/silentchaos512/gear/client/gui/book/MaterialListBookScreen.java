// Stand-in for net.silentchaos512.gear.client.gui.book.MaterialListBookScreen: only what this mod calls.
package net.silentchaos512.gear.client.gui.book;

public class MaterialListBookScreen {
}
