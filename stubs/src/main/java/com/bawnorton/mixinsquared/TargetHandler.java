// Stand-in for the mixin add-on's TargetHandler: only what this mod calls. Put on an injector
// whose method is "@MixinSquared:Handler": the injector then targets the handler method called
// name that the other mixin (mixin, by class name) merged into the target class.
package com.bawnorton.mixinsquared;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface TargetHandler {
	/** The other mixin's class name. */
	String mixin();

	/** The handler method's name in that mixin. */
	String name();

	/** The handler's descriptor, when its name alone is ambiguous. */
	String desc() default "";
}
