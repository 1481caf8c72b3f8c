// Stand-in for net.silentchaos512.gear.item.ModKitItem: only what this mod calls.
package net.silentchaos512.gear.item;

public class ModKitItem {
}
