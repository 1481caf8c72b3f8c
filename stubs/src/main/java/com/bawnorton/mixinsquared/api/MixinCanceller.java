// Stand-in for the mixin add-on's MixinCanceller: only what this mod calls. Asked before each
// mixin is applied; returning true stops that mixin.
package com.bawnorton.mixinsquared.api;

import java.util.List;

public interface MixinCanceller {
	boolean shouldCancel(List<String> targetClassNames, String mixinClassName);
}
