// Stand-in for Minecraft's TranslatableContents: only what this mod calls.
package net.minecraft.network.chat.contents;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.locale.Language;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.ComponentContents;
import net.minecraft.network.chat.Style;

/**
 * A translation key with arguments. The text is looked up in the current {@link Language} when
 * shown (falling back to the fallback, then to the key), and "%s" / "%1$s" are replaced by the
 * arguments. "%%" is a percent sign. A template with any other conversion (such as "%d"), or one
 * that names a missing argument, is shown as it stands, unformatted, as Minecraft does.
 */
public final class TranslatableContents implements ComponentContents {
	private static final Pattern FORMAT_PATTERN = Pattern.compile("%(?:(\\d+)\\$)?([A-Za-z%]|$)");

	private final String key;
	private final String fallback;
	private final Object[] args;

	public TranslatableContents(String key, String fallback, Object[] args) {
		this.key = key;
		this.fallback = fallback;
		this.args = args;
	}

	public String getKey() {
		return key;
	}

	public String getFallback() {
		return fallback;
	}

	public Object[] getArgs() {
		return args;
	}

	@Override
	public void visit(Style style, Component.PartConsumer output) {
		Language language = Language.getInstance();
		String template = fallback != null ? language.getOrDefault(key, fallback) : language.getOrDefault(key);
		List<Runnable> parts = new ArrayList<>();
		try {
			decompose(template, style, output, parts);
		} catch (IllegalArgumentException e) {
			output.accept(template, style);
			return;
		}
		parts.forEach(Runnable::run);
	}

	private void decompose(String template, Style style, Component.PartConsumer output, List<Runnable> parts) {
		Matcher matcher = FORMAT_PATTERN.matcher(template);
		int next = 0;
		int end = 0;
		while (matcher.find(end)) {
			int start = matcher.start();
			int stop = matcher.end();
			if (start > end) {
				String text = template.substring(end, start);
				if (text.indexOf('%') != -1) {
					throw new IllegalArgumentException("Stray % in " + template);
				}
				parts.add(() -> output.accept(text, style));
			}
			String conversion = matcher.group(2);
			String whole = template.substring(start, stop);
			if ("%".equals(conversion) && "%%".equals(whole)) {
				parts.add(() -> output.accept("%", style));
			} else if ("s".equals(conversion)) {
				String index = matcher.group(1);
				int i = index != null ? Integer.parseInt(index) - 1 : next++;
				if (i < 0 || i >= args.length) {
					throw new IllegalArgumentException("Argument index out of range: " + whole);
				}
				Object arg = args[i];
				parts.add(() -> {
					if (arg instanceof Component component) {
						component.visit(style, output);
					} else {
						output.accept(arg == null ? "null" : arg.toString(), style);
					}
				});
			} else {
				throw new IllegalArgumentException("Unsupported format: '" + whole + "'");
			}
			end = stop;
		}
		if (end < template.length()) {
			String text = template.substring(end);
			if (text.indexOf('%') != -1) {
				throw new IllegalArgumentException("Stray % in " + template);
			}
			parts.add(() -> output.accept(text, style));
		}
	}

	@Override
	public boolean equals(Object o) {
		return this == o || (o instanceof TranslatableContents t && key.equals(t.key) && java.util.Objects.equals(fallback, t.fallback) && Arrays.equals(args, t.args));
	}

	@Override
	public int hashCode() {
		return 31 * key.hashCode() + Arrays.hashCode(args);
	}

	@Override
	public String toString() {
		return "translation{key='" + key + "', args=" + Arrays.toString(args) + "}";
	}
}
