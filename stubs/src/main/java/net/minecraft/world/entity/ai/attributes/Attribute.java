// Stand-in for Minecraft's Attribute: only what this mod calls.
package net.minecraft.world.entity.ai.attributes;

public class Attribute {
	private final double defaultValue;
	private boolean syncable;
	private final String descriptionId;
	private Attribute.Sentiment sentiment = Attribute.Sentiment.POSITIVE;

	protected Attribute(String descriptionId, double defaultValue) {
		this.defaultValue = defaultValue;
		this.descriptionId = descriptionId;
	}

	public double getDefaultValue() {
		return this.defaultValue;
	}

	public boolean isClientSyncable() {
		return this.syncable;
	}

	public Attribute setSyncable(boolean syncable) {
		this.syncable = syncable;
		return this;
	}

	public Attribute setSentiment(Attribute.Sentiment sentiment) {
		this.sentiment = sentiment;
		return this;
	}

	public Attribute.Sentiment getSentiment() {
		return this.sentiment;
	}

	/** Clamps or otherwise cleans a computed value; a plain attribute keeps it as it is. */
	public double sanitizeValue(double value) {
		return value;
	}

	public String getDescriptionId() {
		return this.descriptionId;
	}

	@Override
	public String toString() {
		return this.descriptionId;
	}

	public enum Sentiment {
		POSITIVE,
		NEUTRAL,
		NEGATIVE
	}
}
