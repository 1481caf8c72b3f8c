// Stand-in for me.towdium.pinin.utils.Accelerator: only what this mod calls.
package me.towdium.pinin.utils;

public class Accelerator {
}
