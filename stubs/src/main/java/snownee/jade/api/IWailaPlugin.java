// Stand-in for the block-info overlay's IWailaPlugin: only what this mod calls. register runs on
// both sides, registerClient on the client only.
package snownee.jade.api;

public interface IWailaPlugin {
	default void register(IWailaCommonRegistration registration) {
	}

	default void registerClient(IWailaClientRegistration registration) {
	}
}
