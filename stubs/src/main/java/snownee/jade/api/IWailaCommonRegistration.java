// Stand-in for the block-info overlay's IWailaCommonRegistration: only what this mod calls (it
// registers nothing on the common side).
package snownee.jade.api;

public interface IWailaCommonRegistration {
}
