// Stand-in for Iron's Spellbooks' MagicData: only what this mod calls.
package io.redspace.ironsspellbooks.api.magic;

import io.redspace.ironsspellbooks.api.spells.AbstractSpell;
import io.redspace.ironsspellbooks.api.spells.CastSource;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.world.entity.LivingEntity;

/** Per-entity magic state: the synced values and the last spell cast. */
public class MagicData {
	private static final Map<LivingEntity, MagicData> DATA = new WeakHashMap<>();

	private final SyncedSpellData syncedData = new SyncedSpellData();
	private String lastCastSpellId = "";
	private int lastCastLevel;
	private CastSource lastCastSource = CastSource.NONE;
	private int castCount;

	/** Every living entity has one, made on first use. */
	public static MagicData getPlayerMagicData(LivingEntity entity) {
		synchronized (DATA) {
			return DATA.computeIfAbsent(entity, e -> new MagicData());
		}
	}

	public SyncedSpellData getSyncedData() {
		return syncedData;
	}

	public void recordCast(AbstractSpell spell, int spellLevel, CastSource source) {
		this.lastCastSpellId = spell.getSpellId();
		this.lastCastLevel = spellLevel;
		this.lastCastSource = source;
		this.castCount++;
	}

	public String getLastCastSpellId() {
		return lastCastSpellId;
	}

	public int getLastCastLevel() {
		return lastCastLevel;
	}

	public CastSource getLastCastSource() {
		return lastCastSource;
	}

	public int getCastCount() {
		return castCount;
	}

	/** The values the server shares with clients. */
	public static class SyncedSpellData {
		private float heartstopAccumulatedDamage;

		public float getHeartstopAccumulatedDamage() {
			return heartstopAccumulatedDamage;
		}

		public void setHeartstopAccumulatedDamage(float damage) {
			this.heartstopAccumulatedDamage = damage;
		}
	}
}
