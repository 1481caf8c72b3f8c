// Stand-in for net.silentchaos512.gear.client.ColorHandlers: only what this mod calls.
package net.silentchaos512.gear.client;

public class ColorHandlers {
}
