/*
 * Declares the "options" config section for the camera: integer x/y/z offsets, double saved
 * coordinates, integer saved pitch and yaw, and a stop flag. The constructor registers each entry
 * on the given builder between push and pop. It keeps the returned value handles in final fields
 * so readers can query them later.
 */
package drarivio.ccv.setup.configs;

import net.minecraftforge.common.ForgeConfigSpec;

public final class CommonConfig {
	public final ForgeConfigSpec.IntValue POS_X;
	public final ForgeConfigSpec.IntValue POS_Y;
	public final ForgeConfigSpec.IntValue POS_Z;
	public final ForgeConfigSpec.IntValue SAVED_PITCH;
	public final ForgeConfigSpec.IntValue SAVED_YAW;
	public final ForgeConfigSpec.DoubleValue SAVED_POS_X;
	public final ForgeConfigSpec.DoubleValue SAVED_POS_Y;
	public final ForgeConfigSpec.DoubleValue SAVED_POS_Z;

	public final ForgeConfigSpec.BooleanValue STOP_CAMERA;
	/**
	 * Package-private, so only code in this package can build it. Each define call records a key,
	 * default and range on a builder that has not been built yet.
	 */
	CommonConfig(ForgeConfigSpec.Builder builder) {
		// Nests every key below under "options". The matching pop returns the builder to top level
		// so later definitions are not nested.
		builder.push("options");

		POS_X = builder.comment("Move camera position in x direction")
				.translation("customcameraview.config.x")
				.defineInRange("x", 0, Integer.MIN_VALUE, Integer.MAX_VALUE);

		POS_Y = builder.comment("Move camera position in y direction")
				.translation("customcameraview.config.y")
				.defineInRange("y", 0, Integer.MIN_VALUE, Integer.MAX_VALUE);

		// z defaults to 83 while x and y default to 0. The full int range means no stored int is
		// clamped.
		POS_Z = builder.comment("Move camera position in z direction")
				.translation("customcameraview.config.z")
				.defineInRange("z", 83, Integer.MIN_VALUE, Integer.MAX_VALUE);
		
		// The lower bound is -Double.MAX_VALUE because Double.MIN_VALUE is the smallest positive
		// double and would reject negative coordinates.
		SAVED_POS_X = builder.comment("Saved camera position in x direction")
				.translation("customcameraview.config.sx")
				.defineInRange("sx", 0.0D, -Double.MAX_VALUE, Double.MAX_VALUE);

		SAVED_POS_Y = builder.comment("Saved camera position in y direction")
				.translation("customcameraview.config.sy")
				.defineInRange("sy", 0.0D, -Double.MAX_VALUE, Double.MAX_VALUE);

		SAVED_POS_Z = builder.comment("Saved camera position in z direction")
				.translation("customcameraview.config.sz")
				.defineInRange("sz", 0.0D, -Double.MAX_VALUE, Double.MAX_VALUE);
		
		SAVED_PITCH = builder.comment("Saved camera pitch position ")
				.translation("customcameraview.config.pitch")
				.defineInRange("pitch", 0, Integer.MIN_VALUE, Integer.MAX_VALUE);
		
		SAVED_YAW = builder.comment("Saved camera yaw position")
				.translation("customcameraview.config.yaw")
				.defineInRange("yaw", 0, Integer.MIN_VALUE, Integer.MAX_VALUE);
		
		STOP_CAMERA = builder.comment("Stop camera moving")
				.translation("customcameraview.config.stop")
				.define("stop", false);

		builder.pop();
	}
}
