// Stand-in for net.silentchaos512.gear.client.gui.component.LabelWidget: only what this mod calls.
package net.silentchaos512.gear.client.gui.component;

public class LabelWidget {
}
