package com.brisarix.reveriefoundry.client;

import com.brisarix.reveriefoundry.Config;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.Locale;

import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.world.phys.Vec3;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

/**
 * 伤害数字粒子
 *
 * A floating number over a hurt or healed entity. It draws only text, so it has no sprite of its
 * own: it rises, slows down, and fades out over its last ticks. The three "speed" arguments of the
 * particle carry data (see ClientBoundDamageNumberMessage):
 * xd = the amount (negative = heal, drawn green), yd = the ARGB colour, zd = the crit multiplier
 * (high 32 bits, float bits; 0 = not a crit) packed with the position index 0..4 (low 32 bits).
 */
@OnlyIn(Dist.CLIENT)
public class DamageNumberParticle extends Particle {
    /**
     * Heal numbers are always this green, whatever colour was sent.
     */
    private static final int HEAL_COLOR = 0xFF55FF55;
    /**
     * World units per font pixel, as for name tags.
     */
    private static final float TEXT_SCALE = 0.025F;
    /**
     * A crit multiplier of 1.5 draws the number 1.5 times as large, capped here.
     */
    private static final float MAX_CRIT_SCALE = 2.5F;
    /**
     * Font pixels between two neighbouring position indexes; index 2 is centred.
     */
    private static final int POSITION_SPACING = 12;
    private static final int FADE_TICKS = 5;

    /**
     * The client config's text shadow flag, read once and again on every client config reload.
     * Null until first needed.
     */
    private static volatile Boolean shadowCache = null;

    private final String text;
    private final int color;
    private final boolean isCrit;
    private final float scale;
    private final int xOffset;

    protected DamageNumberParticle(ClientLevel level, double x, double y, double z, float amount, int color, float critMultiplier, int posIndex) {
        // The constructor without speed is used on purpose: the one with speed would scatter the
        // packed data values as if they were a motion.
        super(level, x, y, z);
        boolean heal = amount < 0;
        this.text = heal ? "+" + formatAmount(-amount) : formatAmount(amount);
        this.color = heal ? HEAL_COLOR : color;
        this.isCrit = critMultiplier > 0.0F;
        this.scale = this.isCrit ? Math.min(Math.max(critMultiplier, 1.0F), MAX_CRIT_SCALE) : 1.0F;
        this.xOffset = (Math.floorMod(posIndex, 5) - 2) * POSITION_SPACING;

        this.hasPhysics = false;
        this.gravity = 0.0F;
        this.friction = 0.85F;
        // 暴击数字停留更久
        this.lifetime = this.isCrit ? 30 : 20;
        this.xd = 0.0;
        this.yd = 0.08;
        this.zd = 0.0;
    }

    /**
     * Whole amounts show without decimals, others with one: 5.0 gives "5", 2.46 gives "2.5".
     */
    static String formatAmount(float amount) {
        float rounded = Math.round(amount * 10.0F) / 10.0F;
        if (rounded == Math.rint(rounded)) {
            return String.valueOf((long) rounded);
        }
        return String.format(Locale.ROOT, "%.1f", rounded);
    }

    @Override
    public void tick() {
        super.tick();
        int left = this.lifetime - this.age;
        this.alpha = left < FADE_TICKS ? Math.max(0.0F, left / (float) FADE_TICKS) : 1.0F;
    }

    @Override
    public void render(VertexConsumer buffer, Camera camera, float partialTicks) {
        Vec3 cameraPos = camera.getPosition();
        float x = (float) (this.xo + (this.x - this.xo) * partialTicks - cameraPos.x);
        float y = (float) (this.yo + (this.y - this.yo) * partialTicks - cameraPos.y);
        float z = (float) (this.zo + (this.z - this.zo) * partialTicks - cameraPos.z);

        PoseStack poseStack = new PoseStack();
        poseStack.translate(x, y, z);
        // Faces the camera, like a name tag.
        poseStack.mulPose(camera.rotation());
        float size = TEXT_SCALE * this.scale;
        poseStack.scale(size, -size, size);

        Font font = Minecraft.getInstance().font;
        float textX = -font.width(this.text) / 2.0F + this.xOffset;
        // An alpha under 4 would be taken as "no alpha" and drawn opaque, so it stops at 4.
        int alphaBits = Math.max(4, (int) (this.alpha * 255.0F));
        int argb = alphaBits << 24 | (this.color & 0xFFFFFF);

        MultiBufferSource.BufferSource bufferSource = Minecraft.getInstance().renderBuffers().bufferSource();
        font.drawInBatch(this.text, textX, 0.0F, argb, isShadowEnabled(), poseStack.last().pose(), bufferSource, Font.DisplayMode.NORMAL, 0, LightTexture.FULL_BRIGHT);
        bufferSource.endBatch();
    }

    @Override
    public ParticleRenderType getRenderType() {
        return ParticleRenderType.CUSTOM;
    }

    public String getText() {
        return this.text;
    }

    public int getColor() {
        return this.color;
    }

    public boolean isCrit() {
        return this.isCrit;
    }

    public float getScale() {
        return this.scale;
    }

    private static boolean isShadowEnabled() {
        Boolean cached = shadowCache;
        if (cached == null) {
            refreshShadowCache();
            cached = shadowCache;
        }
        return cached;
    }

    /**
     * Re-reads the shadow flag. Before the client config is loaded its default is used.
     */
    public static void refreshShadowCache() {
        shadowCache = Config.CLIENT_SPEC.isLoaded() ? Config.CLIENT.shadow.get() : Config.CLIENT.shadow.getDefault();
    }

    /**
     * Registered with a sprite set, as every particle type with a particle JSON is; this particle
     * draws text only, so the sprites are never used.
     */
    @OnlyIn(Dist.CLIENT)
    public static class Factory implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet sprites;

        public Factory(SpriteSet sprites) {
            this.sprites = sprites;
        }

        @Override
        public Particle createParticle(SimpleParticleType type, ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
            float amount = (float) xSpeed;
            // The colour was an int before it became a double, so the cast gives it back exactly.
            int color = (int) ySpeed;
            long packed = Double.doubleToRawLongBits(zSpeed);
            float critMultiplier = Float.intBitsToFloat((int) (packed >>> 32));
            int posIndex = (int) packed;
            return new DamageNumberParticle(level, x, y, z, amount, color, critMultiplier, posIndex);
        }
    }
}
