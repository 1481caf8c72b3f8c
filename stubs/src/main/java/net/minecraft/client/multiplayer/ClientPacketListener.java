// Stand-in for Minecraft's ClientPacketListener: only what this mod calls.
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundSetExperiencePacket;
import net.minecraft.network.protocol.game.ClientboundSystemChatPacket;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;

/** The client's end of the game connection: applies what the server sends to the client's level and player. */
public class ClientPacketListener implements ClientGamePacketListener {
	private final Minecraft minecraft;

	public ClientPacketListener(Minecraft minecraft) {
		this.minecraft = minecraft;
	}

	/** A new instance of the effect, as sent, replaces the one on the entity of that id. */
	@Override
	public void handleUpdateMobEffect(ClientboundUpdateMobEffectPacket packet) {
		if (this.minecraft.level.getEntity(packet.getEntityId()) instanceof LivingEntity living) {
			living.forceAddEffect(new MobEffectInstance(packet.getEffect(), packet.getEffectDurationTicks(), packet.getEffectAmplifier(),
					packet.isEffectAmbient(), packet.isEffectVisible(), packet.effectShowsIcon(), null), null);
		}
	}

	@Override
	public void handleSetExperience(ClientboundSetExperiencePacket packet) {
		this.minecraft.player.experienceProgress = packet.getExperienceProgress();
		this.minecraft.player.totalExperience = packet.getTotalExperience();
		this.minecraft.player.experienceLevel = packet.getExperienceLevel();
	}

	@Override
	public void handleSystemChat(ClientboundSystemChatPacket packet) {
		this.minecraft.player.displayClientMessage(packet.content(), packet.overlay());
	}
}
