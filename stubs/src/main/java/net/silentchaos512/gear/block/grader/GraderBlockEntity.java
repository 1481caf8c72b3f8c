// Stand-in for net.silentchaos512.gear.block.grader.GraderBlockEntity: only what this mod calls.
package net.silentchaos512.gear.block.grader;

public class GraderBlockEntity {
}
