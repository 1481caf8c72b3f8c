// Stand-in for net.silentchaos512.gear.gear.part.PartInstance: only what this mod calls.
package net.silentchaos512.gear.gear.part;

public class PartInstance {
}
