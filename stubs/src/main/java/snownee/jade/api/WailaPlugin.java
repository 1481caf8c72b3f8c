// Stand-in for snownee.jade.api.WailaPlugin: only what this mod calls.
package snownee.jade.api;

public @interface WailaPlugin {
}
