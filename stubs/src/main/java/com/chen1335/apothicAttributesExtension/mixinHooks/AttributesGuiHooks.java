// Stand-in for com.chen1335.apothicAttributesExtension.mixinHooks.AttributesGuiHooks: only what this mod calls.
package com.chen1335.apothicAttributesExtension.mixinHooks;

public class AttributesGuiHooks {
}
