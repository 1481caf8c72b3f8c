// Stand-in for com.sammy.malum.registry.common.MalumAttachmentTypes: only what this mod calls.
package com.sammy.malum.registry.common;

public class MalumAttachmentTypes {
}
