// Stand-in for com.simibubi.create.content.kinetics.drill.DrillMovementBehaviour: only what this mod calls.
package com.simibubi.create.content.kinetics.drill;

public class DrillMovementBehaviour {
}
