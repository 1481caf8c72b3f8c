// Stand-in for snownee.jade.api.IWailaCommonRegistration: only what this mod calls.
package snownee.jade.api;

public class IWailaCommonRegistration {
}
