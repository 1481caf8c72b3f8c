// Stand-in for com.chaosthedude.explorerscompass.gui.TransparentTextField: only what this mod calls.
package com.chaosthedude.explorerscompass.gui;

public class TransparentTextField {
}
