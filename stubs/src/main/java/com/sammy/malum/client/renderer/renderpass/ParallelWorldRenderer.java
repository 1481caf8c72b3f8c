// Stand-in for com.sammy.malum.client.renderer.renderpass.ParallelWorldRenderer: only what this mod calls.
package com.sammy.malum.client.renderer.renderpass;

public class ParallelWorldRenderer {
}
