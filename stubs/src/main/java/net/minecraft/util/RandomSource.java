// Stand-in for Minecraft's RandomSource: only what this mod calls.
package net.minecraft.util;

import java.util.Random;

/** A source of random numbers. {@link #create()} gives one backed by java.util.Random. */
public interface RandomSource {
	static RandomSource create() {
		// This stub wraps a java.util.Random, whereas the game's create() returns its own
		// RandomSource class rather than a java.util.Random.
		return new JavaRandom(new Random());
	}

	static RandomSource create(long seed) {
		return new JavaRandom(new Random(seed));
	}

	RandomSource fork();

	void setSeed(long seed);

	int nextInt();

	int nextInt(int bound);

	default int nextIntBetweenInclusive(int min, int max) {
		return nextInt(max - min + 1) + min;
	}

	default int nextInt(int origin, int bound) {
		if (origin >= bound) {
			throw new IllegalArgumentException("bound - origin is non positive");
		}
		return origin + nextInt(bound - origin);
	}

	long nextLong();

	boolean nextBoolean();

	float nextFloat();

	double nextDouble();

	double nextGaussian();

	default double triangle(double mode, double deviation) {
		return mode + deviation * (nextDouble() - nextDouble());
	}

	default void consumeCount(int count) {
		for (int i = 0; i < count; i++) {
			nextInt();
		}
	}

	/** A RandomSource over a java.util.Random. */
	final class JavaRandom implements RandomSource {
		private final Random random;

		public JavaRandom(Random random) {
			this.random = random;
		}

		@Override
		public RandomSource fork() {
			return new JavaRandom(new Random(random.nextLong()));
		}

		@Override
		public void setSeed(long seed) {
			random.setSeed(seed);
		}

		@Override
		public int nextInt() {
			return random.nextInt();
		}

		@Override
		public int nextInt(int bound) {
			return random.nextInt(bound);
		}

		@Override
		public long nextLong() {
			return random.nextLong();
		}

		@Override
		public boolean nextBoolean() {
			return random.nextBoolean();
		}

		@Override
		public float nextFloat() {
			return random.nextFloat();
		}

		@Override
		public double nextDouble() {
			return random.nextDouble();
		}

		@Override
		public double nextGaussian() {
			return random.nextGaussian();
		}
	}
}
