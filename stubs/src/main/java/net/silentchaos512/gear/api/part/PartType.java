// Stand-in for net.silentchaos512.gear.api.part.PartType: only what this mod calls.
package net.silentchaos512.gear.api.part;

public class PartType {
}
