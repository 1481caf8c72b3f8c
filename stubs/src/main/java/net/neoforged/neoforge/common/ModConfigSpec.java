// Stand-in for NeoForge's ModConfigSpec: a mod's config layout (values with defaults, ranges,
// comments and translation keys), bound to a night-config file that FML's ModConfig loads. It
// checks and corrects the file against the layout, reads values from it and writes changes back.
package net.neoforged.neoforge.common;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.core.InMemoryFormat;
import com.electronwill.nightconfig.core.UnmodifiableCommentedConfig;
import com.electronwill.nightconfig.core.UnmodifiableConfig;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;
import net.neoforged.fml.config.IConfigSpec;
import net.neoforged.fml.config.ModConfig;
import org.apache.commons.lang3.tuple.Pair;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.jetbrains.annotations.Nullable;

/**
 * Builder calls record a ValueSpec per path in a nested layout tree and a ConfigValue per path,
 * and build() checks that every section was popped, then binds each ConfigValue to the finished
 * spec. The values can be read only after acceptConfig hands over a loaded file; until then get(),
 * set() and save() throw IllegalStateException. acceptConfig also clears every cached value, so
 * the next get() re-reads the file. correct() walks the layout tree and the file side by side,
 * which is why both are kept in the same section structure.
 */
public class ModConfigSpec implements IConfigSpec {
	private static final Logger LOGGER = LogManager.getLogger();

	static {
		// Config files keep their entries in the order the spec defines them.
		Config.setInsertionOrderPreserved(true);
	}

	/** The layout: one {@link ValueSpec} per value path, in nested sub-configs per section. */
	private final UnmodifiableConfig spec;
	/** The values: one {@link ConfigValue} per path, laid out like {@link #spec}. */
	private final UnmodifiableConfig values;
	private final Map<List<String>, String> levelComments;
	private final Map<List<String>, String> levelTranslationKeys;
	@Nullable
	private IConfigSpec.ILoadedConfig loadedConfig;

	private ModConfigSpec(UnmodifiableConfig spec, UnmodifiableConfig values, Map<List<String>, String> levelComments, Map<List<String>, String> levelTranslationKeys) {
		this.spec = spec;
		this.values = values;
		this.levelComments = levelComments;
		this.levelTranslationKeys = levelTranslationKeys;
	}

	@Override
	public boolean isEmpty() {
		return spec.isEmpty();
	}

	/** Called when a config file is created for this spec: every value must be fully described. */
	@Override
	public void validateSpec(ModConfig config) {
		forEachValue(values.valueMap().values(), value -> {
			if (value.getPath().isEmpty() || value.getSpec() == null) {
				throw new IllegalStateException("Config value without a path or spec in " + config.getFileName());
			}
		});
	}

	private void forEachValue(Iterable<Object> valueIterable, Consumer<ConfigValue<?>> consumer) {
		for (Object value : valueIterable) {
			if (value instanceof ConfigValue<?> configValue) {
				consumer.accept(configValue);
			} else if (value instanceof UnmodifiableConfig subConfig) {
				forEachValue(subConfig.valueMap().values(), consumer);
			}
		}
	}

	@Override
	public boolean isCorrect(UnmodifiableCommentedConfig config) {
		return isCorrect(spec, config);
	}

	private boolean isCorrect(UnmodifiableConfig specLevel, UnmodifiableConfig configLevel) {
		Map<String, Object> specMap = specLevel.valueMap();
		Map<String, Object> configMap = configLevel.valueMap();
		if (!specMap.keySet().equals(configMap.keySet())) {
			return false;
		}
		for (Map.Entry<String, Object> entry : specMap.entrySet()) {
			Object configValue = configMap.get(entry.getKey());
			if (entry.getValue() instanceof UnmodifiableConfig subSpec) {
				if (!(configValue instanceof UnmodifiableConfig subConfig) || !isCorrect(subSpec, subConfig)) {
					return false;
				}
			} else if (!((ValueSpec) entry.getValue()).test(configValue)) {
				return false;
			}
		}
		return true;
	}

	/** Puts the defaults (or corrected values) where the file lacks a value or holds a wrong one, drops unknown entries, and writes the comments. */
	@Override
	public void correct(CommentedConfig config) {
		correct(spec, config, new ArrayList<>());
	}

	private void correct(UnmodifiableConfig specLevel, CommentedConfig configLevel, List<String> parentPath) {
		Map<String, Object> configMap = configLevel.valueMap();
		for (Map.Entry<String, Object> entry : specLevel.valueMap().entrySet()) {
			String key = entry.getKey();
			List<String> path = new ArrayList<>(parentPath);
			path.add(key);
			Object configValue = configMap.get(key);
			if (entry.getValue() instanceof UnmodifiableConfig subSpec) {
				CommentedConfig subConfig;
				if (configValue instanceof CommentedConfig existing) {
					subConfig = existing;
				} else {
					subConfig = configLevel.createSubConfig();
					configMap.put(key, subConfig);
				}
				correct(subSpec, subConfig, path);
				String levelComment = levelComments.get(path);
				if (levelComment != null) {
					configLevel.setComment(key, levelComment);
				}
			} else {
				ValueSpec valueSpec = (ValueSpec) entry.getValue();
				if (!valueSpec.test(configValue)) {
					Object corrected = valueSpec.correct(configValue);
					LOGGER.debug("Config value {} was {}, corrected to {}", String.join(".", path), configValue, corrected);
					configMap.put(key, corrected);
				}
				String comment = valueSpec.buildFullComment();
				if (!comment.isEmpty()) {
					configLevel.setComment(key, comment);
				}
			}
		}
		configMap.keySet().removeIf(key -> !specLevel.valueMap().containsKey(key));
	}

	@Override
	public void acceptConfig(@Nullable IConfigSpec.ILoadedConfig config) {
		this.loadedConfig = config;
		forEachValue(values.valueMap().values(), ConfigValue::clearCache);
	}

	public boolean isLoaded() {
		return loadedConfig != null;
	}

	/** Writes the bound file. */
	public void save() {
		if (loadedConfig == null) {
			throw new IllegalStateException("Cannot save config value before config is loaded.");
		}
		loadedConfig.save();
	}

	public UnmodifiableConfig getSpec() {
		return spec;
	}

	public UnmodifiableConfig getValues() {
		return values;
	}

	@Nullable
	public String getLevelComment(List<String> path) {
		return levelComments.get(path);
	}

	@Nullable
	public String getLevelTranslationKey(List<String> path) {
		return levelTranslationKeys.get(path);
	}

	private CommentedConfig loadedConfig() {
		if (loadedConfig == null) {
			throw new IllegalStateException("Cannot get config value before config is loaded.");
		}
		return loadedConfig.config();
	}

	private static Config newLevel() {
		return Config.of(LinkedHashMap::new, InMemoryFormat.withUniversalSupport());
	}

	/** Builds a spec: values are defined at the current section path (see push/pop). */
	public static class Builder {
		private final Config storage = newLevel();
		private final Map<List<String>, String> levelComments = new HashMap<>();
		private final Map<List<String>, String> levelTranslationKeys = new HashMap<>();
		private final List<String> currentPath = new ArrayList<>();
		private final List<ConfigValue<?>> values = new ArrayList<>();
		private String[] comment = new String[0];
		@Nullable
		private String translationKey;
		private boolean worldRestart;
		private boolean gameRestart;

		public <T> ConfigValue<T> define(String path, T defaultValue) {
			return define(split(path), defaultValue);
		}

		public <T> ConfigValue<T> define(List<String> path, T defaultValue) {
			Objects.requireNonNull(defaultValue, "Default value can not be null");
			Class<?> clazz = defaultValue.getClass();
			return define(path, () -> defaultValue, value -> value != null && clazz.isAssignableFrom(value.getClass()), clazz);
		}

		public <T> ConfigValue<T> define(String path, T defaultValue, Predicate<Object> validator) {
			Objects.requireNonNull(defaultValue, "Default value can not be null");
			return define(split(path), () -> defaultValue, validator, defaultValue.getClass());
		}

		public <T> ConfigValue<T> define(List<String> path, Supplier<T> defaultSupplier, Predicate<Object> validator, Class<?> clazz) {
			ValueSpec valueSpec = new ValueSpec(defaultSupplier, validator, takeContext(), clazz, null);
			return addValue(path, valueSpec, new ConfigValue<>(fullPath(path), defaultSupplier));
		}

		public BooleanValue define(String path, boolean defaultValue) {
			List<String> fullPath = fullPath(split(path));
			ValueSpec valueSpec = new ValueSpec(() -> defaultValue, value -> value instanceof Boolean, takeContext(), Boolean.class, null);
			return addValue(split(path), valueSpec, new BooleanValue(fullPath, () -> defaultValue));
		}

		public IntValue defineInRange(String path, int defaultValue, int min, int max) {
			Range<Integer> range = new Range<>(Integer.class, min, max);
			ValueSpec valueSpec = new ValueSpec(() -> defaultValue, range, takeContext(), Integer.class, range);
			return addValue(split(path), valueSpec, new IntValue(fullPath(split(path)), () -> defaultValue));
		}

		public LongValue defineInRange(String path, long defaultValue, long min, long max) {
			Range<Long> range = new Range<>(Long.class, min, max);
			ValueSpec valueSpec = new ValueSpec(() -> defaultValue, range, takeContext(), Long.class, range);
			return addValue(split(path), valueSpec, new LongValue(fullPath(split(path)), () -> defaultValue));
		}

		public DoubleValue defineInRange(String path, double defaultValue, double min, double max) {
			Range<Double> range = new Range<>(Double.class, min, max);
			ValueSpec valueSpec = new ValueSpec(() -> defaultValue, range, takeContext(), Double.class, range);
			return addValue(split(path), valueSpec, new DoubleValue(fullPath(split(path)), () -> defaultValue));
		}

		/** A list with at least one element, each accepted by the element validator. */
		public <T> ConfigValue<List<? extends T>> defineList(String path, List<? extends T> defaultValue, Predicate<Object> elementValidator) {
			return defineList(split(path), () -> defaultValue, elementValidator, 1);
		}

		/**
		 * This stub ignores newElementSupplier, whereas NeoForge keeps it so its config screen can
		 * create a new entry when a user adds one to the list; here the list only has to be
		 * non-empty and every element must pass elementValidator.
		 */
		public <T> ConfigValue<List<? extends T>> defineList(String path, List<? extends T> defaultValue, Supplier<T> newElementSupplier, Predicate<Object> elementValidator) {
			return defineList(split(path), () -> defaultValue, elementValidator, 1);
		}

		/** A list that may be empty, each element accepted by the element validator. */
		public <T> ConfigValue<List<? extends T>> defineListAllowEmpty(String path, List<? extends T> defaultValue, Predicate<Object> elementValidator) {
			return defineList(split(path), () -> defaultValue, elementValidator, 0);
		}

		/**
		 * As in the non-empty overload, newElementSupplier is ignored here, unlike NeoForge, which
		 * uses it to create new list entries on its config screen.
		 */
		public <T> ConfigValue<List<? extends T>> defineListAllowEmpty(String path, List<? extends T> defaultValue, Supplier<T> newElementSupplier, Predicate<Object> elementValidator) {
			return defineList(split(path), () -> defaultValue, elementValidator, 0);
		}

		private <T> ConfigValue<List<? extends T>> defineList(List<String> path, Supplier<List<? extends T>> defaultSupplier, Predicate<Object> elementValidator, int minSize) {
			ListValueSpec valueSpec = new ListValueSpec(defaultSupplier, elementValidator, minSize, takeContext());
			return addValue(path, valueSpec, new ConfigValue<>(fullPath(path), defaultSupplier));
		}

		public Builder comment(String comment) {
			this.comment = new String[] { comment };
			return this;
		}

		public Builder comment(String... comment) {
			this.comment = comment;
			return this;
		}

		public Builder translation(String translationKey) {
			this.translationKey = translationKey;
			return this;
		}

		public Builder worldRestart() {
			this.worldRestart = true;
			return this;
		}

		public Builder gameRestart() {
			this.gameRestart = true;
			return this;
		}

		/** Opens a section; a comment or translation key given just before belongs to the section. */
		public Builder push(String path) {
			return push(split(path));
		}

		public Builder push(List<String> path) {
			currentPath.addAll(path);
			List<String> sectionPath = List.copyOf(currentPath);
			if (comment.length > 0) {
				levelComments.put(sectionPath, String.join("\n", comment));
			}
			if (translationKey != null) {
				levelTranslationKeys.put(sectionPath, translationKey);
			}
			if (!storage.contains(sectionPath)) {
				storage.set(sectionPath, newLevel());
			}
			takeContext();
			return this;
		}

		public Builder pop() {
			return pop(1);
		}

		public Builder pop(int count) {
			if (count > currentPath.size()) {
				throw new IllegalArgumentException("Attempted to pop " + count + " elements when we only had: " + currentPath);
			}
			for (int i = 0; i < count; i++) {
				currentPath.removeLast();
			}
			return this;
		}

		/** Builds the holder object with this builder, then the spec. */
		public <T> Pair<T, ModConfigSpec> configure(Function<Builder, T> consumer) {
			T object = consumer.apply(this);
			return Pair.of(object, this.build());
		}

		public ModConfigSpec build() {
			if (!currentPath.isEmpty()) {
				throw new IllegalStateException("Config builder not fully popped: " + currentPath);
			}
			Config valueConfig = newLevel();
			for (ConfigValue<?> value : values) {
				valueConfig.set(value.getPath(), value);
			}
			ModConfigSpec built = new ModConfigSpec(storage.unmodifiable(), valueConfig.unmodifiable(), Map.copyOf(levelComments), Map.copyOf(levelTranslationKeys));
			values.forEach(value -> value.spec = built);
			return built;
		}

		private <V extends ConfigValue<?>> V addValue(List<String> path, ValueSpec valueSpec, V value) {
			List<String> fullPath = fullPath(path);
			if (storage.contains(fullPath)) {
				throw new IllegalArgumentException("Config value already defined: " + String.join(".", fullPath));
			}
			storage.set(fullPath, valueSpec);
			values.add(value);
			return value;
		}

		private List<String> fullPath(List<String> path) {
			List<String> full = new ArrayList<>(currentPath);
			full.addAll(path);
			return List.copyOf(full);
		}

		private Context takeContext() {
			Context context = new Context(comment, translationKey, worldRestart, gameRestart);
			comment = new String[0];
			translationKey = null;
			worldRestart = false;
			gameRestart = false;
			return context;
		}

		private static List<String> split(String path) {
			return List.of(path.split("\\."));
		}
	}

	private record Context(String[] comment, @Nullable String translationKey, boolean worldRestart, boolean gameRestart) {
	}

	/** A number range; also the validator of a ranged value. */
	public static class Range<V extends Comparable<? super V>> implements Predicate<Object> {
		private final Class<? extends V> clazz;
		private final V min;
		private final V max;

		private Range(Class<V> clazz, V min, V max) {
			this.clazz = clazz;
			this.min = min;
			this.max = max;
			if (min.compareTo(max) > 0) {
				throw new IllegalArgumentException("Range min must be less than or equal to max, got " + min + " > " + max);
			}
		}

		public Class<? extends V> getClazz() {
			return clazz;
		}

		public V getMin() {
			return min;
		}

		public V getMax() {
			return max;
		}

		@Override
		public boolean test(Object value) {
			if (!clazz.isInstance(value)) {
				return false;
			}
			V c = clazz.cast(value);
			return c.compareTo(min) >= 0 && c.compareTo(max) <= 0;
		}

		/** Clamps a number into the range (converting it to this range's type); anything else gives the default. */
		public Object correct(@Nullable Object value, Object def) {
			V converted = convert(value);
			if (converted == null) {
				return def;
			}
			if (converted.compareTo(min) < 0) {
				return min;
			}
			if (converted.compareTo(max) > 0) {
				return max;
			}
			return converted;
		}

		@Nullable
		private V convert(@Nullable Object value) {
			if (clazz.isInstance(value)) {
				return clazz.cast(value);
			}
			if (value instanceof Number number) {
				Object converted = null;
				if (clazz == Integer.class) {
					converted = number.intValue();
				} else if (clazz == Long.class) {
					converted = number.longValue();
				} else if (clazz == Double.class) {
					converted = number.doubleValue();
				}
				return converted == null ? null : clazz.cast(converted);
			}
			return null;
		}

		@Override
		public String toString() {
			return min + " ~ " + max;
		}
	}

	/** What is known of one value: default, validator, range, comment and translation key. */
	public static class ValueSpec {
		private final Supplier<?> supplier;
		private final Predicate<Object> validator;
		@Nullable
		private final String comment;
		@Nullable
		private final String translationKey;
		@Nullable
		private final Range<?> range;
		private final boolean worldRestart;
		private final boolean gameRestart;
		private final Class<?> clazz;

		private ValueSpec(Supplier<?> supplier, Predicate<Object> validator, Context context, Class<?> clazz, @Nullable Range<?> range) {
			this.supplier = supplier;
			this.validator = validator;
			this.comment = context.comment().length == 0 ? null : String.join("\n", context.comment());
			this.translationKey = context.translationKey();
			this.range = range;
			this.worldRestart = context.worldRestart();
			this.gameRestart = context.gameRestart();
			this.clazz = clazz;
		}

		@Nullable
		public String getComment() {
			return comment;
		}

		@Nullable
		public String getTranslationKey() {
			return translationKey;
		}

		@Nullable
		@SuppressWarnings("unchecked")
		public <V extends Comparable<? super V>> Range<V> getRange() {
			return (Range<V>) range;
		}

		public boolean needsWorldRestart() {
			return worldRestart;
		}

		public boolean restartNeeded() {
			return worldRestart || gameRestart;
		}

		public Class<?> getClazz() {
			return clazz;
		}

		public boolean test(@Nullable Object value) {
			return validator.test(value);
		}

		/** The value to store instead of a wrong one. */
		public Object correct(@Nullable Object value) {
			return range == null ? getDefault() : range.correct(value, getDefault());
		}

		public Object getDefault() {
			return supplier.get();
		}

		String buildFullComment() {
			StringBuilder text = new StringBuilder();
			if (comment != null) {
				text.append(comment);
			}
			if (range != null) {
				if (text.length() > 0) {
					text.append('\n');
				}
				text.append("Range: ").append(range);
			} else if (!(this instanceof ListValueSpec)) {
				if (text.length() > 0) {
					text.append('\n');
				}
				text.append("Default: ").append(getDefault());
			}
			return text.toString();
		}
	}

	/** A list value: a list of the allowed size whose every element passes the element validator. */
	public static class ListValueSpec extends ValueSpec {
		private final Predicate<Object> elementValidator;
		private final int minSize;

		private ListValueSpec(Supplier<?> supplier, Predicate<Object> elementValidator, int minSize, Context context) {
			super(supplier, value -> value instanceof List<?> list && list.size() >= minSize && list.stream().allMatch(elementValidator), context, List.class, null);
			this.elementValidator = elementValidator;
			this.minSize = minSize;
		}

		public Predicate<Object> getElementValidator() {
			return elementValidator;
		}

		/** Drops the wrong elements of a list; a list left too short (or no list at all) gives the default. */
		@Override
		public Object correct(@Nullable Object value) {
			if (value instanceof List<?> list) {
				List<Object> kept = new ArrayList<>();
				for (Object element : list) {
					if (elementValidator.test(element)) {
						kept.add(element);
					}
				}
				if (kept.size() >= minSize) {
					return kept;
				}
			}
			return getDefault();
		}
	}

	/** A value read from the loaded config file (cached until the file is reloaded or the value set). */
	public static class ConfigValue<T> implements Supplier<T> {
		private final List<String> path;
		private final Supplier<T> defaultSupplier;
		private ModConfigSpec spec;
		@Nullable
		private T cachedValue;

		ConfigValue(List<String> path, Supplier<T> defaultSupplier) {
			this.path = path;
			this.defaultSupplier = defaultSupplier;
		}

		public List<String> getPath() {
			return Collections.unmodifiableList(path);
		}

		/** The current value; throws if the config file has not been loaded yet. */
		@Override
		public T get() {
			if (cachedValue == null) {
				cachedValue = getRaw();
			}
			return cachedValue;
		}

		public T getRaw() {
			return getRaw(spec.loadedConfig(), path, defaultSupplier);
		}

		protected T getRaw(Config config, List<String> path, Supplier<T> defaultSupplier) {
			return config.getOrElse(path, defaultSupplier);
		}

		public T getDefault() {
			return defaultSupplier.get();
		}

		public ValueSpec getSpec() {
			return spec.getSpec().get(path);
		}

		/** Changes the value in the loaded config (in memory); {@link #save()} writes it to the file. */
		public void set(T value) {
			spec.loadedConfig().set(path, value);
			cachedValue = value;
		}

		public void save() {
			spec.save();
		}

		public void clearCache() {
			cachedValue = null;
		}
	}

	public static class BooleanValue extends ConfigValue<Boolean> implements java.util.function.BooleanSupplier {
		BooleanValue(List<String> path, Supplier<Boolean> defaultSupplier) {
			super(path, defaultSupplier);
		}

		@Override
		public boolean getAsBoolean() {
			return get();
		}

		public boolean isTrue() {
			return getAsBoolean();
		}

		public boolean isFalse() {
			return !getAsBoolean();
		}
	}

	public static class IntValue extends ConfigValue<Integer> implements java.util.function.IntSupplier {
		IntValue(List<String> path, Supplier<Integer> defaultSupplier) {
			super(path, defaultSupplier);
		}

		@Override
		protected Integer getRaw(Config config, List<String> path, Supplier<Integer> defaultSupplier) {
			Object raw = config.get(path);
			return raw instanceof Number number ? number.intValue() : defaultSupplier.get();
		}

		@Override
		public int getAsInt() {
			return get();
		}
	}

	public static class LongValue extends ConfigValue<Long> implements java.util.function.LongSupplier {
		LongValue(List<String> path, Supplier<Long> defaultSupplier) {
			super(path, defaultSupplier);
		}

		@Override
		protected Long getRaw(Config config, List<String> path, Supplier<Long> defaultSupplier) {
			Object raw = config.get(path);
			return raw instanceof Number number ? number.longValue() : defaultSupplier.get();
		}

		@Override
		public long getAsLong() {
			return get();
		}
	}

	public static class DoubleValue extends ConfigValue<Double> implements java.util.function.DoubleSupplier {
		DoubleValue(List<String> path, Supplier<Double> defaultSupplier) {
			super(path, defaultSupplier);
		}

		@Override
		protected Double getRaw(Config config, List<String> path, Supplier<Double> defaultSupplier) {
			Object raw = config.get(path);
			return raw instanceof Number number ? number.doubleValue() : defaultSupplier.get();
		}

		@Override
		public double getAsDouble() {
			return get();
		}
	}
}
