// Stand-in for Minecraft's Bootstrap: loads the classes that register the vanilla entries (so the
// built-in registries hold them before anything looks them up or freezes the registries).
package net.minecraft.server;

public final class Bootstrap {
	private static final String[] VANILLA_CLASSES = {
		"net.minecraft.core.component.DataComponents",
		"net.minecraft.sounds.SoundEvents",
		"net.minecraft.core.particles.ParticleTypes",
		"net.minecraft.world.level.block.Blocks",
		"net.minecraft.world.item.Items",
		"net.minecraft.world.entity.ai.attributes.Attributes",
		"net.minecraft.world.effect.MobEffects",
		"net.minecraft.world.item.alchemy.Potions",
		"net.minecraft.world.entity.EntityType",
	};
	private static volatile boolean isBootstrapped;

	private Bootstrap() {
	}

	public static synchronized void bootStrap() {
		if (isBootstrapped) {
			return;
		}
		isBootstrapped = true;
		for (String name : VANILLA_CLASSES) {
			try {
				Class.forName(name, true, Bootstrap.class.getClassLoader());
			} catch (ClassNotFoundException e) {
				throw new IllegalStateException("Missing vanilla class " + name, e);
			}
		}
	}

	public static boolean isBootstrapped() {
		return isBootstrapped;
	}
}
