// Stand-in for snownee.jade.api.BlockAccessor: only what this mod calls.
package snownee.jade.api;

public class BlockAccessor {
}
