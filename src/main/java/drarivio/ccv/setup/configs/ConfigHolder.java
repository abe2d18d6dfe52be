package drarivio.ccv.setup.configs;

import net.minecraftforge.common.ForgeConfigSpec;

/**
 * Builds the config spec once; ConfigHelper.bakeCommon copies its value handles.
 */
public final class ConfigHolder {
	public static final CommonConfig COMMON;
	public static final ForgeConfigSpec COMMON_SPEC;

	static {
		ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();
		COMMON = new CommonConfig(builder);
		COMMON_SPEC = builder.build();
	}
}
