// Stand-in for net.silentchaos512.gear.client.gui.book.page.element.LabelPageElement: only what this mod calls.
package net.silentchaos512.gear.client.gui.book.page.element;

public class LabelPageElement {
}
