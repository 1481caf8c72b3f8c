// Stand-in for com.sammy.malum.common.data.attachment.soul_data.GeasSoulData: only what this mod calls.
package com.sammy.malum.common.data.attachment.soul_data;

public class GeasSoulData {
}
