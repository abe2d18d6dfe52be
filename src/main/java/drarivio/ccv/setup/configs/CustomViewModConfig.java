/*
 * Static slots for the camera config value handles, null until ConfigHelper.bakeCommon fills them
 * from ConfigHolder.COMMON.
 */
package drarivio.ccv.setup.configs;

import net.minecraftforge.common.ForgeConfigSpec;

public final class CustomViewModConfig {
    public static ForgeConfigSpec.IntValue POS_X;
    public static ForgeConfigSpec.IntValue POS_Y;
    public static ForgeConfigSpec.IntValue POS_Z;
    public static ForgeConfigSpec.DoubleValue SAVED_POS_X;
    public static ForgeConfigSpec.DoubleValue SAVED_POS_Y;
    public static ForgeConfigSpec.DoubleValue SAVED_POS_Z;
    /**
     * These fields hold handles rather than values, so get() returns the current config contents.
     */
    public static ForgeConfigSpec.BooleanValue STOP_CAMERA;
    public static ForgeConfigSpec.IntValue SAVED_PITCH;
	public static ForgeConfigSpec.IntValue SAVED_YAW;
	
}
