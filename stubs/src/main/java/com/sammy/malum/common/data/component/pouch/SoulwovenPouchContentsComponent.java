// Stand-in for com.sammy.malum.common.data.component.pouch.SoulwovenPouchContentsComponent: only what this mod calls.
package com.sammy.malum.common.data.component.pouch;

public class SoulwovenPouchContentsComponent {
}
