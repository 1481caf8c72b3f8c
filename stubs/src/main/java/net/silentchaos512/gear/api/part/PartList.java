// Stand-in for net.silentchaos512.gear.api.part.PartList: only what this mod calls.
package net.silentchaos512.gear.api.part;

public class PartList {
}
