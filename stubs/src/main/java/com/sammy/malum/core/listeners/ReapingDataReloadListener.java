// Stand-in for com.sammy.malum.core.listeners.ReapingDataReloadListener: only what this mod calls.
package com.sammy.malum.core.listeners;

public class ReapingDataReloadListener {
	public static class MalumReapingDropsData {
	}
}
