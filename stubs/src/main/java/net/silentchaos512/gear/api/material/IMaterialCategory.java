// Stand-in for Silent Gear's IMaterialCategory: only what this mod calls.
package net.silentchaos512.gear.api.material;

/**
 * A category of materials (metal, gem, wood, ...). Materials sharing a category work better
 * together.
 */
public interface IMaterialCategory {
	String getName();

	/** A category with the given name; two categories with the same name are equal. */
	static IMaterialCategory of(String name) {
		return new Named(name);
	}

	record Named(String name) implements IMaterialCategory {
		@Override
		public String getName() {
			return name;
		}
	}
}
