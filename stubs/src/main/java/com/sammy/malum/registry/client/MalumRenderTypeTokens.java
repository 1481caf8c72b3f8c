// Stand-in for com.sammy.malum.registry.client.MalumRenderTypeTokens: only what this mod calls.
package com.sammy.malum.registry.client;

public class MalumRenderTypeTokens {
}
