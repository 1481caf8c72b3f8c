// Stand-in for Terra Entity's per-player weapon storage: only what this mod calls.
package org.confluence.terraentity.attachment;

import javax.annotation.Nullable;

import org.confluence.terraentity.entity.proj.YoyosEntity;

/** What a player's held weapons have out in the world: the live yoyo, if any. */
public class WeaponStorage {
	@Nullable
	public YoyosEntity<?> yoyosEntity;
}
