// Stand-in for org.confluence.terraentity.attachment.WeaponStorage: only what this mod calls.
package org.confluence.terraentity.attachment;

public class WeaponStorage {
}
