// Stand-in for net.silentchaos512.gear.client.gui.book.page.element.PageElement: only what this mod calls.
package net.silentchaos512.gear.client.gui.book.page.element;

public interface PageElement {
}
