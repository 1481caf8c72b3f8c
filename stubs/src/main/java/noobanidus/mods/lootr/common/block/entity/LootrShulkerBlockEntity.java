// Stand-in for noobanidus.mods.lootr.common.block.entity.LootrShulkerBlockEntity: only what this mod calls.
package noobanidus.mods.lootr.common.block.entity;

public class LootrShulkerBlockEntity {
}
