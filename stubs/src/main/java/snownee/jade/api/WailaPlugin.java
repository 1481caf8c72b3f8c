// Stand-in for the block-info overlay's WailaPlugin: only what this mod calls. Marks a plugin class
// that the overlay constructs and registers at load.
package snownee.jade.api;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface WailaPlugin {
	/** The mod id the plugin needs, or empty for none. */
	String value() default "";
}
