// Stand-in for Apothic Attributes Extension's hooks into the attributes panel: only what this mod calls.
package com.chen1335.apothicAttributesExtension.mixinHooks;

import net.minecraft.client.gui.components.EditBox;

public class AttributesGuiHooks {
	/** The search box added to the attributes panel; null while no panel has one. */
	public static EditBox nameBox;
}
