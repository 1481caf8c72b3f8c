// Stand-in for net.silentchaos512.gear.item.MainPartItem: only what this mod calls.
package net.silentchaos512.gear.item;

public class MainPartItem {
}
