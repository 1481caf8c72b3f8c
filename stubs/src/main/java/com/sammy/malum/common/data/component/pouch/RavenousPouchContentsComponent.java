// Stand-in for com.sammy.malum.common.data.component.pouch.RavenousPouchContentsComponent: only what this mod calls.
package com.sammy.malum.common.data.component.pouch;

public class RavenousPouchContentsComponent {
}
