// Stand-in for Minecraft's CommonComponents: only what this mod calls.
package net.minecraft.network.chat;

/** Shared components. */
public final class CommonComponents {
	public static final Component EMPTY = Component.empty();
	public static final Component SPACE = Component.literal(" ");
	public static final Component NEW_LINE = Component.literal("\n");
	public static final Component GUI_DONE = Component.translatable("gui.done");
	public static final Component GUI_CANCEL = Component.translatable("gui.cancel");
	public static final Component GUI_YES = Component.translatable("gui.yes");
	public static final Component GUI_NO = Component.translatable("gui.no");
	public static final Component GUI_BACK = Component.translatable("gui.back");

	private CommonComponents() {
	}
}
