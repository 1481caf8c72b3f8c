// Stand-in for net.silentchaos512.gear.gear.part.PartManager: only what this mod calls.
package net.silentchaos512.gear.gear.part;

public class PartManager {
}
