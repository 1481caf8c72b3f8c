// Stand-in for Silent Gear's MaterialGrade: only what this mod calls.
package net.silentchaos512.gear.api.part;

/**
 * The grade of a material, given by the grader. A graded material's properties that are affected
 * by grades are raised by the grade's bonus percent.
 */
public enum MaterialGrade {
	NONE(0),
	E(5),
	D(10),
	C(15),
	B(20),
	A(25),
	S(30),
	SS(35),
	SSS(40),
	MAX(50);

	public final int bonusPercent;

	MaterialGrade(int bonusPercent) {
		this.bonusPercent = bonusPercent;
	}

	/** The factor properties are multiplied by. */
	public float getMultiplier() {
		return 1f + bonusPercent / 100f;
	}

	/** The next grade, or MAX for MAX. */
	public MaterialGrade next() {
		return this == MAX ? MAX : values()[ordinal() + 1];
	}
}
