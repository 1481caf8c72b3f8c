// Stand-in for com.lowdragmc.lowdraglib2.gui.factory.PlayerUIMenuType: only what this mod calls.
package com.lowdragmc.lowdraglib2.gui.factory;

public class PlayerUIMenuType {
}
