// Stand-in for the MixinSquared runtime: only what this mod calls. The cancellers named in
// META-INF/services are asked before each mixin is applied, and "@MixinSquared:Handler" selects the
// handler that another mixin (named by @TargetHandler) merged into the target class.
package standin.mixin;

import com.bawnorton.mixinsquared.TargetHandler;
import com.bawnorton.mixinsquared.api.MixinCanceller;
import java.lang.reflect.Field;
import java.util.List;
import java.util.ServiceLoader;
import java.util.SortedSet;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.MethodNode;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.extensibility.IMixinInfo;
import org.spongepowered.asm.mixin.injection.selectors.ElementNode;
import org.spongepowered.asm.mixin.injection.selectors.ISelectorContext;
import org.spongepowered.asm.mixin.injection.selectors.ITargetSelector;
import org.spongepowered.asm.mixin.injection.selectors.ITargetSelectorDynamic;
import org.spongepowered.asm.mixin.injection.selectors.MatchResult;
import org.spongepowered.asm.mixin.injection.selectors.TargetSelector;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.mixin.transformer.ext.Extensions;
import org.spongepowered.asm.mixin.transformer.ext.IExtension;
import org.spongepowered.asm.mixin.transformer.ext.ITargetClassContext;
import org.spongepowered.asm.mixin.transformer.meta.MixinMerged;
import org.spongepowered.asm.util.Annotations;

final class MixinSquared implements IExtension {
	private final List<MixinCanceller> cancellers;
	private final Field mixins;

	private MixinSquared(List<MixinCanceller> cancellers) throws ReflectiveOperationException {
		this.cancellers = cancellers;
		this.mixins = Class.forName("org.spongepowered.asm.mixin.transformer.TargetClassContext").getDeclaredField("mixins");
		this.mixins.setAccessible(true);
	}

	/** Loads the cancellers (before any mixin package is guarded) and hooks into the transformer. */
	static void init(IMixinTransformer transformer) throws ReflectiveOperationException {
		List<MixinCanceller> cancellers = ServiceLoader.load(MixinCanceller.class).stream().map(ServiceLoader.Provider::get).toList();
		TargetSelector.register(HandlerSelector.class, "MixinSquared");
		((Extensions) transformer.getExtensions()).add(new MixinSquared(cancellers));
	}

	@Override
	public boolean checkActive(MixinEnvironment environment) {
		return true;
	}

	/** Drops each mixin that a canceller refuses, before anything of the target class is mixed. */
	@Override
	@SuppressWarnings("unchecked")
	public void preApply(ITargetClassContext context) {
		try {
			((SortedSet<IMixinInfo>) mixins.get(context)).removeIf(mixin -> cancellers.stream()
					.anyMatch(canceller -> canceller.shouldCancel(mixin.getTargetClasses(), mixin.getClassName())));
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	@Override
	public void postApply(ITargetClassContext context) {
	}

	@Override
	public void export(MixinEnvironment env, String name, boolean force, ClassNode classNode) {
	}

	/** Matches the one method that @TargetHandler's mixin merged under @TargetHandler's name. */
	@ITargetSelectorDynamic.SelectorId("Handler")
	public static final class HandlerSelector implements ITargetSelectorDynamic {
		private final String mixin;
		private final String name;
		private final String desc;

		private HandlerSelector(String mixin, String name, String desc) {
			this.mixin = mixin;
			this.name = name;
			this.desc = desc;
		}

		public static HandlerSelector parse(String input, ISelectorContext context) {
			AnnotationNode handler = Annotations.getInvisible((MethodNode) context.getMethod(), TargetHandler.class);
			if (handler == null) {
				throw new IllegalArgumentException("@MixinSquared:Handler needs @TargetHandler on " + context.getElementDescription());
			}
			return new HandlerSelector(Annotations.getValue(handler, "mixin"), Annotations.getValue(handler, "name"),
					Annotations.getValue(handler, "desc", ""));
		}

		@Override
		public <TNode> MatchResult match(ElementNode<TNode> node) {
			MethodNode method = node.getMethod();
			AnnotationNode merged = method == null ? null : Annotations.getVisible(method, MixinMerged.class);
			// Mixin renames merged injector handlers to "<prefix>$<id>$<name>".
			boolean matches = merged != null && mixin.equals(Annotations.getValue(merged, "mixin"))
					&& (method.name.equals(name) || method.name.endsWith("$" + name)) && (desc.isEmpty() || desc.equals(method.desc));
			return matches ? MatchResult.EXACT_MATCH : MatchResult.NONE;
		}

		@Override
		public ITargetSelector next() {
			return null;
		}

		@Override
		public ITargetSelector configure(Configure request, String... args) {
			return this;
		}

		@Override
		public ITargetSelector validate() {
			return this;
		}

		@Override
		public ITargetSelector attach(ISelectorContext context) {
			return this;
		}

		@Override
		public int getMinMatchCount() {
			return 1;
		}

		@Override
		public int getMaxMatchCount() {
			return 1;
		}

		@Override
		public String toString() {
			return "@MixinSquared:Handler(" + mixin + "::" + name + ")";
		}
	}
}
