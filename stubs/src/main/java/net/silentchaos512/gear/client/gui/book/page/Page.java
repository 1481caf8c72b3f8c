// Stand-in for net.silentchaos512.gear.client.gui.book.page.Page: only what this mod calls.
package net.silentchaos512.gear.client.gui.book.page;

public class Page {
}
