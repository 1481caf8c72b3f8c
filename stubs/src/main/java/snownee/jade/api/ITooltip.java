// Stand-in for snownee.jade.api.ITooltip: only what this mod calls.
package snownee.jade.api;

public class ITooltip {
}
