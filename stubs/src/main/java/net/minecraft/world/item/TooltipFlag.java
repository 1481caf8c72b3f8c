// Stand-in for Minecraft's TooltipFlag: only what this mod calls.
package net.minecraft.world.item;

public interface TooltipFlag {
	TooltipFlag.Default NORMAL = TooltipFlag.Default.NORMAL;
	TooltipFlag.Default ADVANCED = TooltipFlag.Default.ADVANCED;

	boolean isAdvanced();

	boolean isCreative();

	record Default(boolean advanced, boolean creative) implements TooltipFlag {
		public static final TooltipFlag.Default NORMAL = new TooltipFlag.Default(false, false);
		public static final TooltipFlag.Default ADVANCED = new TooltipFlag.Default(true, false);

		@Override
		public boolean isAdvanced() {
			return this.advanced;
		}

		@Override
		public boolean isCreative() {
			return this.creative;
		}

		public TooltipFlag.Default asCreative() {
			return new TooltipFlag.Default(this.advanced, true);
		}
	}
}
