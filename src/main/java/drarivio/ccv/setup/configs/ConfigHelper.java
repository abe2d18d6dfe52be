/*
 * Copies every value handle from ConfigHolder.COMMON into the static fields of
 * CustomViewModConfig, so other code reads them without going through the holder.
 */
package drarivio.ccv.setup.configs;

import net.minecraftforge.fml.config.ModConfig;

public final class ConfigHelper {

	/**
	 * Must run after ConfigHolder.COMMON exists; until then every CustomViewModConfig field stays
	 * null.
	 */
	public static void bakeCommon(ModConfig config) {
		CustomViewModConfig.POS_X = ConfigHolder.COMMON.POS_X;
		CustomViewModConfig.POS_Y = ConfigHolder.COMMON.POS_Y;
		CustomViewModConfig.POS_Z = ConfigHolder.COMMON.POS_Z;
		CustomViewModConfig.SAVED_POS_X = ConfigHolder.COMMON.SAVED_POS_X;
		CustomViewModConfig.SAVED_POS_Y = ConfigHolder.COMMON.SAVED_POS_Y;
		CustomViewModConfig.SAVED_POS_Z = ConfigHolder.COMMON.SAVED_POS_Z;
		CustomViewModConfig.SAVED_PITCH = ConfigHolder.COMMON.SAVED_PITCH;
		CustomViewModConfig.SAVED_YAW = ConfigHolder.COMMON.SAVED_YAW;
		CustomViewModConfig.STOP_CAMERA = ConfigHolder.COMMON.STOP_CAMERA;

	}

}
