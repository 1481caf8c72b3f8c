// Stand-in for net.neoforged.neoforge.client.model.data.ModelData: only what this mod calls.
package net.neoforged.neoforge.client.model.data;

/**
 * Extra data a block model may be given when drawn; this mod only passes the empty one.
 */
public final class ModelData {
	public static final ModelData EMPTY = new ModelData();

	private ModelData() {
	}
}
