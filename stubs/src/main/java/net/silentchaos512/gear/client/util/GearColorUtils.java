// Stand-in for net.silentchaos512.gear.client.util.GearColorUtils: only what this mod calls.
package net.silentchaos512.gear.client.util;

public class GearColorUtils {
}
