// Stand-in for com.sammy.malum.core.handlers.TouchOfDarknessHandler: only what this mod calls.
package com.sammy.malum.core.handlers;

public class TouchOfDarknessHandler {
}
