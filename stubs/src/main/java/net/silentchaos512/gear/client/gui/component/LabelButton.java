// Stand-in for net.silentchaos512.gear.client.gui.component.LabelButton: only what this mod calls.
package net.silentchaos512.gear.client.gui.component;

public class LabelButton {
}
