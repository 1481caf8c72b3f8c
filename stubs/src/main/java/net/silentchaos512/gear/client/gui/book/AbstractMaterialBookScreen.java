// Stand-in for net.silentchaos512.gear.client.gui.book.AbstractMaterialBookScreen: only what this mod calls.
package net.silentchaos512.gear.client.gui.book;

public class AbstractMaterialBookScreen {
}
