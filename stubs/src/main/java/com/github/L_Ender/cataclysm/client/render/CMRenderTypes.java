// Stand-in for com.github.L_Ender.cataclysm.client.render.CMRenderTypes: only what this mod calls.
package com.github.L_Ender.cataclysm.client.render;

public class CMRenderTypes {
}
