// Stand-in for net.silentchaos512.gear.client.gui.book.page.SectionBuilder: only what this mod calls.
package net.silentchaos512.gear.client.gui.book.page;

public class SectionBuilder {
}
