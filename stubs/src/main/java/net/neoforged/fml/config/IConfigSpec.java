// Stand-in for FML's IConfigSpec: a config's layout, corrected against and bound to a loaded file.
package net.neoforged.fml.config;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.UnmodifiableCommentedConfig;
import org.jetbrains.annotations.Nullable;

public interface IConfigSpec {
	boolean isEmpty();

	void validateSpec(ModConfig config);

	boolean isCorrect(UnmodifiableCommentedConfig config);

	void correct(CommentedConfig config);

	void acceptConfig(@Nullable ILoadedConfig config);

	interface ILoadedConfig {
		CommentedConfig config();

		void save();
	}
}
