// Stand-in for net.silentchaos512.gear.client.gui.book.page.element.MaterialEntryPageElement: only what this mod calls.
package net.silentchaos512.gear.client.gui.book.page.element;

public class MaterialEntryPageElement {
}
