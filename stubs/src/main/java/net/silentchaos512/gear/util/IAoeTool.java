// Stand-in for net.silentchaos512.gear.util.IAoeTool: only what this mod calls.
package net.silentchaos512.gear.util;

public interface IAoeTool {
}
