// Stand-in for snownee.jade.api.IWailaPlugin: only what this mod calls.
package snownee.jade.api;

public interface IWailaPlugin {
}
