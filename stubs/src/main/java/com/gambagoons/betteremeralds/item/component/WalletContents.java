// Stand-in for com.gambagoons.betteremeralds.item.component.WalletContents: only what this mod calls.
package com.gambagoons.betteremeralds.item.component;

public class WalletContents {
}
