// Stand-in for top.theillusivec4.curios.api.event.CurioCanEquipEvent: only what this mod calls.
package top.theillusivec4.curios.api.event;

public class CurioCanEquipEvent {
}
