// Stand-in for team.lodestar.lodestone.systems.rendering.rendeertype.RenderTypeProvider: only what this mod calls.
package team.lodestar.lodestone.systems.rendering.rendeertype;

public class RenderTypeProvider {
}
