// Stand-in for com.sammy.malum.common.data.attachment.SoulWardData: only what this mod calls.
package com.sammy.malum.common.data.attachment;

public class SoulWardData {
}
