// Stand-in for Minecraft's EntityRenderDispatcher: only what the stand-ins need. Added by the
// othermods helper as the target of the other mods' render mixins that this mod cancels. It
// records each entity it is asked to render and each burning entity it draws flames on.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.Entity;

public class EntityRenderDispatcher {
	private final List<Entity> rendered = new ArrayList<>();
	private final List<Entity> flames = new ArrayList<>();

	/** Renders the entity at (x, y, z) relative to the camera; a burning entity gets flames. */
	public <E extends Entity> void render(E entity, double x, double y, double z, float rotationYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
		rendered.add(entity);
		if (entity.isOnFire()) {
			renderFlame(poseStack, buffer, entity);
		}
	}

	private void renderFlame(PoseStack poseStack, MultiBufferSource buffer, Entity entity) {
		flames.add(entity);
	}

	/** The entities rendered so far, in order. */
	public List<Entity> getRendered() {
		return Collections.unmodifiableList(rendered);
	}

	/** The entities flames were drawn on so far, in order. */
	public List<Entity> getFlames() {
		return Collections.unmodifiableList(flames);
	}

	public void clearRecords() {
		rendered.clear();
		flames.clear();
	}
}
