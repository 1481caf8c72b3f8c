// Stand-in for com.sammy.malum.client.scarf.ScarfRenderHandler: only what this mod calls.
package com.sammy.malum.client.scarf;

public class ScarfRenderHandler {
}
