// Stand-in for net.silentchaos512.gear.api.util.PropertyKey: only what this mod calls.
package net.silentchaos512.gear.api.util;

public class PropertyKey<T, U> {
}
