// Stand-in for net.jadenxgamer.netherexp.client.rendering.JNERenderType: only what this mod calls.
package net.jadenxgamer.netherexp.client.rendering;

public class JNERenderType {
}
