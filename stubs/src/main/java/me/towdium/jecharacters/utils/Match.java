// Stand-in for me.towdium.jecharacters.utils.Match: only what this mod calls.
package me.towdium.jecharacters.utils;

public class Match {
}
