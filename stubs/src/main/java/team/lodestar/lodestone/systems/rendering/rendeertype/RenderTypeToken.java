// Stand-in for team.lodestar.lodestone.systems.rendering.rendeertype.RenderTypeToken: only what this mod calls.
package team.lodestar.lodestone.systems.rendering.rendeertype;

public class RenderTypeToken {
}
