// Stand-in for net.neoforged.neoforge.client.model.data.ModelData: only what this mod calls.
package net.neoforged.neoforge.client.model.data;

public class ModelData {
}
