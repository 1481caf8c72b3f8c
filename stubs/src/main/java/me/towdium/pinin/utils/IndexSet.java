// Stand-in for me.towdium.pinin.utils.IndexSet: only what this mod calls.
package me.towdium.pinin.utils;

public class IndexSet {
}
