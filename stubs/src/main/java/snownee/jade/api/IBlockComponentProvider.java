// Stand-in for snownee.jade.api.IBlockComponentProvider: only what this mod calls.
package snownee.jade.api;

public interface IBlockComponentProvider {
}
