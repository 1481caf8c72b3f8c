// Stand-in for net.minecraft.client.renderer.RenderType: only what this mod calls.
package net.minecraft.client.renderer;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;

/**
 * A named way of drawing, optionally bound to a texture. The factories return one shared instance
 * per name and texture, so render types can be compared and used as map keys.
 */
public class RenderType {
	private static final Map<String, RenderType> CACHE = new ConcurrentHashMap<>();
	private static final ResourceLocation ENCHANTED_GLINT = ResourceLocation.withDefaultNamespace("textures/misc/enchanted_glint_item.png");

	private final String name;
	@Nullable
	private final ResourceLocation texture;
	private final boolean translucent;

	public RenderType(String name, @Nullable ResourceLocation texture, boolean translucent) {
		this.name = name;
		this.texture = texture;
		this.translucent = translucent;
	}

	public RenderType(String name, @Nullable ResourceLocation texture) {
		this(name, texture, false);
	}

	private static RenderType of(String name, @Nullable ResourceLocation texture, boolean translucent) {
		return CACHE.computeIfAbsent(name + "|" + texture, key -> new RenderType(name, texture, translucent));
	}

	public static RenderType solid() {
		return of("solid", null, false);
	}

	public static RenderType cutout() {
		return of("cutout", null, false);
	}

	public static RenderType cutoutMipped() {
		return of("cutout_mipped", null, false);
	}

	public static RenderType translucent() {
		return of("translucent", null, true);
	}

	public static RenderType lines() {
		return of("lines", null, false);
	}

	public static RenderType lineStrip() {
		return of("line_strip", null, false);
	}

	public static RenderType armorCutoutNoCull(ResourceLocation texture) {
		return of("armor_cutout_no_cull", texture, false);
	}

	public static RenderType entitySolid(ResourceLocation texture) {
		return of("entity_solid", texture, false);
	}

	public static RenderType entityCutout(ResourceLocation texture) {
		return of("entity_cutout", texture, false);
	}

	public static RenderType entityCutoutNoCull(ResourceLocation texture, boolean outline) {
		// The outline flag is ignored, so both overloads share one type per texture, whereas the
		// game caches a separate type for each texture and flag pair.
		return of("entity_cutout_no_cull", texture, false);
	}

	public static RenderType entityCutoutNoCull(ResourceLocation texture) {
		return entityCutoutNoCull(texture, true);
	}

	public static RenderType entityTranslucent(ResourceLocation texture, boolean outline) {
		// As above, the outline flag plays no part here, while the game keys its cached type on
		// texture and flag together.
		return of("entity_translucent", texture, true);
	}

	public static RenderType entityTranslucent(ResourceLocation texture) {
		return entityTranslucent(texture, true);
	}

	public static RenderType entityTranslucentCull(ResourceLocation texture) {
		return of("entity_translucent_cull", texture, true);
	}

	public static RenderType itemEntityTranslucentCull(ResourceLocation texture) {
		return of("item_entity_translucent_cull", texture, true);
	}

	public static RenderType eyes(ResourceLocation texture) {
		return of("eyes", texture, true);
	}

	public static RenderType energySwirl(ResourceLocation texture, float u, float v) {
		// The u and v offsets are dropped and one type is shared per texture, whereas the game
		// builds a type whose texture is shifted by them.
		return of("energy_swirl", texture, true);
	}

	public static RenderType armorEntityGlint() {
		return of("armor_entity_glint", ENCHANTED_GLINT, true);
	}

	public static RenderType glint() {
		return of("glint", ENCHANTED_GLINT, true);
	}

	public static RenderType glintTranslucent() {
		return of("glint_translucent", ENCHANTED_GLINT, true);
	}

	public static RenderType entityGlint() {
		return of("entity_glint", ENCHANTED_GLINT, true);
	}

	public static RenderType entityGlintDirect() {
		return of("entity_glint_direct", ENCHANTED_GLINT, true);
	}

	public static RenderType text(ResourceLocation texture) {
		return of("text", texture, true);
	}

	public static RenderType textSeeThrough(ResourceLocation texture) {
		return of("text_see_through", texture, true);
	}

	public static RenderType textBackground() {
		return of("text_background", null, true);
	}

	public String name() {
		return this.name;
	}

	@Nullable
	public ResourceLocation texture() {
		return this.texture;
	}

	public boolean isTranslucent() {
		return this.translucent;
	}

	@Override
	public boolean equals(Object o) {
		return this == o || o instanceof RenderType other && this.name.equals(other.name) && Objects.equals(this.texture, other.texture);
	}

	@Override
	public int hashCode() {
		return Objects.hash(this.name, this.texture);
	}

	@Override
	public String toString() {
		return "RenderType[" + this.name + (this.texture == null ? "" : ":" + this.texture) + "]";
	}
}
