// Stand-in for top.theillusivec4.curios.api.CuriosApi: only what this mod calls.
package top.theillusivec4.curios.api;

public class CuriosApi {
}
