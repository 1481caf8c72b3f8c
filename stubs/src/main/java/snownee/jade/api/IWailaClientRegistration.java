// Stand-in for snownee.jade.api.IWailaClientRegistration: only what this mod calls.
package snownee.jade.api;

public class IWailaClientRegistration {
}
