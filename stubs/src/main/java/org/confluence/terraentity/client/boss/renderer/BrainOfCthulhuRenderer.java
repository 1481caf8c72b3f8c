// Stand-in for org.confluence.terraentity.client.boss.renderer.BrainOfCthulhuRenderer: only what this mod calls.
package org.confluence.terraentity.client.boss.renderer;

public class BrainOfCthulhuRenderer {
}
