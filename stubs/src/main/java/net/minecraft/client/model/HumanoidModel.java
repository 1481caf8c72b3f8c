// Stand-in for net.minecraft.client.model.HumanoidModel: only what this mod calls.
package net.minecraft.client.model;

public class HumanoidModel<T> {
}
