// Stand-in for com.sammy.malum.core.listeners.SpiritDataReloadListener: only what this mod calls.
package com.sammy.malum.core.listeners;

public class SpiritDataReloadListener {
}
