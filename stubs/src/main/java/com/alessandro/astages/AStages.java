// Stand-in for com.alessandro.astages.AStages: only what this mod calls.
package com.alessandro.astages;

public class AStages {
}
