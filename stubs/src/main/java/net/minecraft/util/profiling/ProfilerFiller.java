// Stand-in for Minecraft's ProfilerFiller: only what this mod calls.
package net.minecraft.util.profiling;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

/**
 * Records the nested sections a task goes through. {@link #INACTIVE} records nothing; a
 * {@link Recording} keeps the section names it was told about.
 */
public interface ProfilerFiller {
	ProfilerFiller INACTIVE = new ProfilerFiller() {
		@Override
		public void push(String name) {
		}

		@Override
		public void pop() {
		}
	};

	default void startTick() {
	}

	default void endTick() {
	}

	void push(String name);

	default void push(Supplier<String> name) {
		push(name.get());
	}

	void pop();

	default void popPush(String name) {
		pop();
		push(name);
	}

	default void popPush(Supplier<String> name) {
		pop();
		push(name);
	}

	default void incrementCounter(String name) {
	}

	/** Keeps every section pushed, as "a/b/c" paths, in order. */
	class Recording implements ProfilerFiller {
		private final List<String> stack = new ArrayList<>();
		private final List<String> sections = new ArrayList<>();

		@Override
		public void push(String name) {
			stack.add(name);
			sections.add(String.join("/", stack));
		}

		@Override
		public void pop() {
			if (stack.isEmpty()) {
				throw new IllegalStateException("pop() without matching push()");
			}
			stack.remove(stack.size() - 1);
		}

		public List<String> sections() {
			return List.copyOf(sections);
		}
	}
}
