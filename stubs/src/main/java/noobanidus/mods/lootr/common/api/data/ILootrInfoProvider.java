// Stand-in for noobanidus.mods.lootr.common.api.data.ILootrInfoProvider: only what this mod calls.
package noobanidus.mods.lootr.common.api.data;

public class ILootrInfoProvider {
}
