// Stand-in for com.sammy.malum.common.data.attachment.TouchOfDarknessData: only what this mod calls.
package com.sammy.malum.common.data.attachment;

public class TouchOfDarknessData {
}
