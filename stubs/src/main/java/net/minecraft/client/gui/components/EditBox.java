// Stand-in for net.minecraft.client.gui.components.EditBox: only what this mod calls.
package net.minecraft.client.gui.components;

import java.util.Objects;
import java.util.function.Consumer;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

/**
 * A one-line text field. It edits only while visible, focused and editable: typed characters go
 * in at the cursor (replacing a selection), Backspace/Delete remove, arrows/Home/End move the
 * cursor (with Shift they select). Every change of value is passed to the responder.
 */
public class EditBox extends AbstractWidget {
	public static final int BACKWARDS = -1;
	public static final int FORWARDS = 1;
	public static final int DEFAULT_TEXT_COLOR = 14737632;

	private final Font font;
	private String value = "";
	private int maxLength = 32;
	private boolean bordered = true;
	private boolean canLoseFocus = true;
	private boolean isEditable = true;
	private int cursorPos;
	private int highlightPos;
	private int textColor = DEFAULT_TEXT_COLOR;
	private int textColorUneditable = 7368816;
	@Nullable
	private String suggestion;
	@Nullable
	private Consumer<String> responder;
	private Predicate<String> filter = Objects::nonNull;
	@Nullable
	private Component hint;

	public EditBox(Font font, int width, int height, Component message) {
		this(font, 0, 0, width, height, message);
	}

	public EditBox(Font font, int x, int y, int width, int height, Component message) {
		this(font, x, y, width, height, null, message);
	}

	public EditBox(Font font, int x, int y, int width, int height, @Nullable EditBox editBox, Component message) {
		super(x, y, width, height, message);
		this.font = font;
		if (editBox != null) {
			this.setValue(editBox.getValue());
		}
	}

	public void setResponder(Consumer<String> responder) {
		this.responder = responder;
	}

	public void setValue(String text) {
		if (this.filter.test(text)) {
			this.value = text.length() > this.maxLength ? text.substring(0, this.maxLength) : text;
			this.moveCursorToEnd(false);
			this.setHighlightPos(this.cursorPos);
			this.onValueChange(text);
		}
	}

	public String getValue() {
		return this.value;
	}

	public String getHighlighted() {
		int start = Math.min(this.cursorPos, this.highlightPos);
		int end = Math.max(this.cursorPos, this.highlightPos);
		return this.value.substring(start, end);
	}

	public void setFilter(Predicate<String> filter) {
		this.filter = filter;
	}

	/**
	 * Inserts at the cursor, replacing any selection. Characters the game does not allow in chat
	 * are dropped, and the result is cut to the maximum length.
	 */
	public void insertText(String textToWrite) {
		int start = Math.min(this.cursorPos, this.highlightPos);
		int end = Math.max(this.cursorPos, this.highlightPos);
		int room = this.maxLength - this.value.length() - (start - end);
		if (room <= 0) {
			return;
		}
		String text = filterText(textToWrite);
		if (text.length() > room) {
			text = text.substring(0, room);
		}
		String newValue = new StringBuilder(this.value).replace(start, end, text).toString();
		if (this.filter.test(newValue)) {
			this.value = newValue;
			this.setCursorPosition(start + text.length());
			this.setHighlightPos(this.cursorPos);
			this.onValueChange(this.value);
		}
	}

	private void onValueChange(String newText) {
		if (this.responder != null) {
			this.responder.accept(newText);
		}
	}

	/**
	 * Deletes the selection, or the given number of characters from the cursor (negative is
	 * backwards).
	 */
	public void deleteChars(int num) {
		if (this.value.isEmpty()) {
			return;
		}
		if (this.highlightPos != this.cursorPos) {
			this.insertText("");
			return;
		}
		int target = Math.max(0, Math.min(this.value.length(), this.cursorPos + num));
		int start = Math.min(target, this.cursorPos);
		int end = Math.max(target, this.cursorPos);
		if (start != end) {
			String newValue = new StringBuilder(this.value).delete(start, end).toString();
			if (this.filter.test(newValue)) {
				this.value = newValue;
				this.moveCursorTo(start, false);
				this.onValueChange(this.value);
			}
		}
	}

	public int getCursorPosition() {
		return this.cursorPos;
	}

	public void moveCursor(int delta, boolean select) {
		this.moveCursorTo(this.cursorPos + delta, select);
	}

	public void moveCursorTo(int position, boolean select) {
		this.setCursorPosition(position);
		if (!select) {
			this.setHighlightPos(this.cursorPos);
		}
	}

	public void setCursorPosition(int position) {
		this.cursorPos = Math.max(0, Math.min(this.value.length(), position));
	}

	public void moveCursorToStart(boolean select) {
		this.moveCursorTo(0, select);
	}

	public void moveCursorToEnd(boolean select) {
		this.moveCursorTo(this.value.length(), select);
	}

	public void setHighlightPos(int position) {
		this.highlightPos = Math.max(0, Math.min(this.value.length(), position));
	}

	@Override
	public boolean keyPressed(int keyCode, int scanCode, int modifiers) {
		if (!this.canConsumeInput()) {
			return false;
		}
		boolean select = Screen.hasShiftDown();
		// Only these keys are handled; Minecraft's EditBox also does select all, copy, cut, paste
		// and Control word moves and deletes.
		switch (keyCode) {
			case 259 -> {
				if (this.isEditable) {
					this.deleteChars(BACKWARDS);
				}
				return true;
			}
			case 261 -> {
				if (this.isEditable) {
					this.deleteChars(FORWARDS);
				}
				return true;
			}
			case 262 -> {
				this.moveCursor(FORWARDS, select);
				return true;
			}
			case 263 -> {
				this.moveCursor(BACKWARDS, select);
				return true;
			}
			case 268 -> {
				this.moveCursorToStart(select);
				return true;
			}
			case 269 -> {
				this.moveCursorToEnd(select);
				return true;
			}
			default -> {
				return false;
			}
		}
	}

	public boolean canConsumeInput() {
		return this.isVisible() && this.isFocused() && this.isEditable();
	}

	@Override
	public boolean charTyped(char codePoint, int modifiers) {
		if (!this.canConsumeInput()) {
			return false;
		}
		if (isAllowedChatCharacter(codePoint)) {
			if (this.isEditable) {
				this.insertText(Character.toString(codePoint));
			}
			return true;
		}
		return false;
	}

	/**
	 * A click puts the cursor at the character under the mouse.
	 */
	@Override
	public void onClick(double mouseX, double mouseY) {
		// The offset ignores horizontal scrolling because this stub never scrolls the text;
		// Minecraft's EditBox adds its display offset.
		int offset = (int) Math.floor(mouseX) - this.getX() - (this.bordered ? 4 : 0);
		this.moveCursorTo(this.font.plainSubstrByWidth(this.value, offset).length(), Screen.hasShiftDown());
	}

	/**
	 * Draws the border and background (when bordered), then the value, or the hint when empty.
	 */
	@Override
	public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
		if (!this.isVisible()) {
			return;
		}
		if (this.bordered) {
			int borderColor = this.isFocused() ? 0xFFFFFFFF : 0xFFA0A0A0;
			guiGraphics.fill(this.getX() - 1, this.getY() - 1, this.getX() + this.width + 1, this.getY() + this.height + 1, borderColor);
			guiGraphics.fill(this.getX(), this.getY(), this.getX() + this.width, this.getY() + this.height, 0xFF000000);
		}
		int textX = this.bordered ? this.getX() + 4 : this.getX();
		int textY = this.bordered ? this.getY() + (this.height - 8) / 2 : this.getY();
		if (!this.value.isEmpty()) {
			// The whole value is drawn with no cursor, no selection highlight and no horizontal
			// scrolling, all of which Minecraft's EditBox draws.
			guiGraphics.drawString(this.font, this.value, textX, textY, this.isEditable ? this.textColor : this.textColorUneditable);
		} else if (this.hint != null && !this.isFocused()) {
			guiGraphics.drawString(this.font, this.hint, textX, textY, this.textColor);
		}
		// The suggestion shows only in an empty box, at the text start; Minecraft's EditBox shows
		// it right after the text while the cursor is at the end.
		if (this.suggestion != null && this.value.isEmpty()) {
			guiGraphics.drawString(this.font, this.suggestion, textX, textY, 0xFF808080);
		}
	}

	public void setMaxLength(int length) {
		this.maxLength = length;
		if (this.value.length() > length) {
			this.value = this.value.substring(0, length);
			this.onValueChange(this.value);
		}
	}

	public int getMaxLength() {
		return this.maxLength;
	}

	public boolean isBordered() {
		return this.bordered;
	}

	public void setBordered(boolean bordered) {
		this.bordered = bordered;
	}

	public void setTextColor(int color) {
		this.textColor = color;
	}

	public void setTextColorUneditable(int color) {
		this.textColorUneditable = color;
	}

	@Override
	public void setFocused(boolean focused) {
		if (this.canLoseFocus || focused) {
			super.setFocused(focused);
		}
	}

	public void setCanLoseFocus(boolean canLoseFocus) {
		this.canLoseFocus = canLoseFocus;
	}

	public boolean isEditable() {
		return this.isEditable;
	}

	public void setEditable(boolean enabled) {
		this.isEditable = enabled;
	}

	public int getInnerWidth() {
		return this.bordered ? this.width - 8 : this.width;
	}

	public boolean isVisible() {
		return this.visible;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public void setSuggestion(@Nullable String suggestion) {
		this.suggestion = suggestion;
	}

	public void setHint(Component hint) {
		this.hint = hint;
	}

	@Nullable
	public Component getHint() {
		return this.hint;
	}

	/**
	 * The section sign, DEL and control characters cannot be typed into chat or text fields.
	 */
	public static boolean isAllowedChatCharacter(char c) {
		return c != 167 && c >= ' ' && c != 127;
	}

	private static String filterText(String text) {
		StringBuilder builder = new StringBuilder();
		for (char c : text.toCharArray()) {
			if (isAllowedChatCharacter(c)) {
				builder.append(c);
			}
		}
		return builder.toString();
	}
}
