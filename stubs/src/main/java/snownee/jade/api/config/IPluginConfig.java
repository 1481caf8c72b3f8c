// Stand-in for snownee.jade.api.config.IPluginConfig: only what this mod calls.
package snownee.jade.api.config;

public class IPluginConfig {
}
