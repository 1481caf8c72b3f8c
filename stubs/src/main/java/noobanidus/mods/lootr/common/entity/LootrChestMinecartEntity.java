// Stand-in for noobanidus.mods.lootr.common.entity.LootrChestMinecartEntity: only what this mod calls.
package noobanidus.mods.lootr.common.entity;

public class LootrChestMinecartEntity {
}
