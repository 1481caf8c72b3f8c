// Stand-in for the stages mod's main class: only what this mod calls.
package com.alessandro.astages;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class AStages {
	public static final Logger LOGGER = LoggerFactory.getLogger("AStages");

	private AStages() {
	}
}
