// Stand-in for the part of NeoForge's loader that boots Mixin: a Java agent that reads every
// META-INF/neoforge.mods.toml on the class path, adds the mixin configs named there and applies them
// to classes as they load.
package standin.mixin;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;
import com.llamalad7.mixinextras.MixinExtrasBootstrap;
import java.io.InputStreamReader;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.ProtectionDomain;
import java.util.Collections;
import java.util.List;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public final class MixinAgent {
	private MixinAgent() {
	}

	/** Agent argument "client" or "server" (the default) picks the side whose mixins apply. */
	public static void premain(String args, Instrumentation instrumentation) throws Exception {
		System.setProperty("standin.side", "client".equalsIgnoreCase(args) ? "CLIENT" : "SERVER");
		MixinBootstrap.init();
		for (URL url : Collections.list(ClassLoader.getSystemResources("META-INF/neoforge.mods.toml"))) {
			try (InputStreamReader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
				List<Config> mixins = new TomlParser().parse(reader).getOrElse("mixins", List.of());
				for (Config mixin : mixins) {
					Mixins.addConfiguration(mixin.get("config"));
				}
			}
		}
		Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
		gotoPhase.setAccessible(true);
		gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
		gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
		IMixinTransformer transformer = (IMixinTransformer) StandInMixinService.transformerFactory.createTransformer();
		MixinExtrasBootstrap.init();
		MixinSquared.init(transformer);
		MixinEnvironment environment = MixinEnvironment.getCurrentEnvironment();
		instrumentation.addTransformer(new ClassFileTransformer() {
			@Override
			public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
				if (name == null || loader == null || redefined != null) {
					return null;
				}
				String className = name.replace('/', '.');
				try {
					byte[] out = transformer.transformClass(environment, className, bytes);
					return out == bytes ? null : out;
				} catch (Throwable t) {
					// A mixin that cannot be applied stops the start, as it does in the real loader.
					System.err.println("Mixin apply failed for " + className + ": " + t);
					t.printStackTrace();
					Runtime.getRuntime().halt(1);
					return null;
				}
			}
		});
	}
}
