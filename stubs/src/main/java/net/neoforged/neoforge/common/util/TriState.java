// Stand-in for NeoForge's TriState: yes, no, or leave it to the default behaviour.
package net.neoforged.neoforge.common.util;

public enum TriState {
	TRUE,
	DEFAULT,
	FALSE;

	public boolean isTrue() {
		return this == TRUE;
	}

	public boolean isDefault() {
		return this == DEFAULT;
	}

	public boolean isFalse() {
		return this == FALSE;
	}

	public static TriState of(boolean value) {
		return value ? TRUE : FALSE;
	}
}
