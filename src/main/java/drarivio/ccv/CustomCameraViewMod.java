/*
 * Moves the third-person camera by a player-set offset and can freeze it in place, all driven by
 * Forge client events. The key handlers change the offset and angle values in CustomViewModConfig,
 * and cameraChange reads them every frame. It places the camera at the interpolated eye point and
 * shortens the offset with a ray cast. Then it either moves the camera along that offset or, while
 * STOP_CAMERA is on, pins the camera to the first position and angles it computed, which are kept
 * in the static fields x, y, z, pitch and yaw. changeFov fixes the field of view and turns view
 * bobbing off while the camera is frozen, and logout copies the live values into
 * ConfigHolder.COMMON.
 */
package drarivio.ccv;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.OptionInstance;
import net.minecraft.util.Mth;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.client.event.ComputeFovModifierEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.eventbus.api.listener.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import drarivio.ccv.setup.CameraHelper;
import drarivio.ccv.setup.KeyHandler;
import drarivio.ccv.setup.configs.ConfigHelper;
import drarivio.ccv.setup.configs.ConfigHolder;
import drarivio.ccv.setup.configs.CustomViewModConfig;

@Mod(CustomCameraViewMod.MODID)
public class CustomCameraViewMod
{
    public static List<String> allEntities = new ArrayList<String>();
    public static String allEntity;
    public static double lookAngle = 0.0D;

    /**
     * Frozen camera position in world coordinates; a coordinate of 0 means it is still to be
     * captured, and the key handler sets all three back to 0 when the camera is released or reset.
     */
    public static double x;
    public static double y;
    public static double z;
    public static double x2;
    public static double y2;
    public static double z2;
    /**
     * Angles of the frozen camera. NaN means not yet captured.
     */
    public static float pitch = Float.NaN;
    public static float yaw = Float.NaN;

    public static final String MODID = "customcameraview";

    /**
     * Registers ConfigHolder.COMMON_SPEC as the client config; onModConfigEvent below matches
     * events against this same spec instance.
     */
    public CustomCameraViewMod(FMLJavaModLoadingContext context)
    {
        context.registerConfig(ModConfig.Type.CLIENT, ConfigHolder.COMMON_SPEC);
    }

    @Mod.EventBusSubscriber(modid = CustomCameraViewMod.MODID, value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
    public static class ClientOnlyForgeSetup {

        /**
         * The player's own view bobbing setting, read at login and when a frozen camera forces
         * bobbing off; true means it is still to be put back once the camera is released.
         */
        public static boolean bobbing;

        @SubscribeEvent
        public static void login(ClientPlayerNetworkEvent.LoggingIn event) {
            // This is read at login, before changeFov can override the option during play.
            bobbing = Minecraft.getInstance().options.bobView().get();
            Minecraft.getInstance().options.save();
        }

        @SubscribeEvent
        public static void logout(ClientPlayerNetworkEvent.LoggingOut event) {
            // Copies each live camera value from CustomViewModConfig into the matching
            // ConfigHolder.COMMON entry, so the offsets, freeze flag and saved angles set during
            // play are carried over when the player leaves a world.
            ConfigHolder.COMMON.STOP_CAMERA.set(CustomViewModConfig.STOP_CAMERA.get());
            ConfigHolder.COMMON.POS_X.set(CustomViewModConfig.POS_X.get());
            ConfigHolder.COMMON.POS_Y.set(CustomViewModConfig.POS_Y.get());
            ConfigHolder.COMMON.POS_Z.set(CustomViewModConfig.POS_Z.get());
            ConfigHolder.COMMON.SAVED_POS_X.set(CustomViewModConfig.SAVED_POS_X.get());
            ConfigHolder.COMMON.SAVED_POS_Y.set(CustomViewModConfig.SAVED_POS_Y.get());
            ConfigHolder.COMMON.SAVED_POS_Z.set(CustomViewModConfig.SAVED_POS_Z.get());
            ConfigHolder.COMMON.SAVED_PITCH.set(CustomViewModConfig.SAVED_PITCH.get());
            ConfigHolder.COMMON.SAVED_YAW.set(CustomViewModConfig.SAVED_YAW.get());
        }

        @SubscribeEvent
        public static void changeFov(ComputeFovModifierEvent event) {
            // While frozen, the FOV modifier is forced to 1 so effects cannot zoom the fixed view,
            // and bobbing is switched off by swapping in a new option instance holding false.
            if(CustomViewModConfig.STOP_CAMERA.get()) {
                event.setNewFovModifier(1);
                if(Minecraft.getInstance().options.bobView().get()) {
                    bobbing = true;
                    Minecraft.getInstance().options.bobView = OptionInstance.createBoolean("options.viewBobbing", false);
                }
            } else {
                // Once unfrozen, a recorded true is written back in a new option instance and then
                // cleared, so the swap happens once per release rather than every frame.
                if(bobbing) {
                    Minecraft.getInstance().options.bobView = OptionInstance.createBoolean("options.viewBobbing", bobbing);
                    bobbing = false;
                }
            }
        }

        @SubscribeEvent
        public static void cameraChange(ViewportEvent.ComputeCameraAngles event) {
            Camera camera = event.getCamera();

            // Config values are in twentieths of a block, so a POS_Z of 83 becomes 4.15 here.
            double x = (CustomViewModConfig.POS_X.get() / 20.0D);
            double y = (CustomViewModConfig.POS_Y.get() / 20.0D);
            double z = (CustomViewModConfig.POS_Z.get() / 20.0D);

            double partialTick = event.getPartialTick();
            // Position and eye height are interpolated between the last and current tick, so the
            // base point matches where the entity is drawn this frame; for example, partialTick
            // 0.5 with xo 10 and x 11 gives 10.5.
            double original_x = Mth.lerp(partialTick, camera.getEntity().xo, camera.getEntity().getX());
            double original_y = Mth.lerp(partialTick, camera.getEntity().yo, camera.getEntity().getY())
                    + Mth.lerp(partialTick, camera.eyeHeightOld, camera.eyeHeight);
            double original_z = Mth.lerp(partialTick, camera.getEntity().zo, camera.getEntity().getZ());

            // Saved angle offsets are in twentieths of a degree; each rotate-key step of 5 adds
            // 0.25 degrees.
            double pitchplus = CustomViewModConfig.SAVED_PITCH.get();
            double yawplus = CustomViewModConfig.SAVED_YAW.get();

            // In first person this handler leaves the camera untouched.
            if(!Minecraft.getInstance().options.getCameraType().isFirstPerson()) {
                if(CustomViewModConfig.STOP_CAMERA.get()) {

                    // The local offset is ordered as forwards, up and left, so a positive POS_Z
                    // gives a negative forwards part (behind the eye) and a positive POS_X points
                    // toward the camera's left.
                    Vec3 offset = new Vec3(-z, y, x);
                    // The direction is kept, but its length is cut to the shortest ray-cast hit from
                    // the eye so the camera does not enter blocks.
                    camera.setPosition(original_x, original_y, original_z);
                    // The camera must already be at the eye point, because CameraHelper.distance
                    // casts from camera.getPosition(). The requested length is first capped by
                    // getMaxZoom; an offset of (-4.15, 0, 0) with nothing in the way stays at
                    // 4.15.
                    double distance = CameraHelper.distance(camera, Minecraft.getInstance().level, camera.getMaxZoom((float) offset.length()));
                    Vec3 scaled = offset.normalize().scale(distance);

                    // Converts the local offset to world space by hand with the camera's forwards,
                    // up and left axes, because the frozen position has to be stored as an
                    // absolute point.
                    double dx = event.getCamera().forwards.x() * scaled.x + event.getCamera().up.x() * scaled.y +
                            event.getCamera().left.x() * scaled.z;
                    double dy = event.getCamera().forwards.y() * scaled.x + event.getCamera().up.y() * scaled.y +
                            event.getCamera().left.y() * scaled.z;
                    double dz = event.getCamera().forwards.z() * scaled.x + event.getCamera().up.z() * scaled.y +
                            event.getCamera().left.z() * scaled.z;

                    // Freeze the camera at the first computed position until it is reset
                    Vec3 newPosition = new Vec3(original_x + dx, original_y + dy, original_z + dz);
                    // Each coordinate is filled only while it is 0, so after the first frozen
                    // frame the camera stays at that point even as the player walks away.
                    if(CustomCameraViewMod.x == 0) {
                        CustomCameraViewMod.x = newPosition.x;
                    }
                    if(CustomCameraViewMod.y == 0) {
                        CustomCameraViewMod.y = newPosition.y;
                    }
                    if(CustomCameraViewMod.z == 0) {
                        CustomCameraViewMod.z = newPosition.z;
                    }

                    event.getCamera().setPosition(CustomCameraViewMod.x, CustomCameraViewMod.y, CustomCameraViewMod.z);

                    // The first frozen frame's angles are captured once, with NaN marking them as
                    // not yet taken.
                    if(Float.isNaN(CustomCameraViewMod.pitch)) {
                        CustomCameraViewMod.pitch = event.getPitch();
                    }

                    if(Float.isNaN(CustomCameraViewMod.yaw)) {
                        CustomCameraViewMod.yaw = event.getYaw();
                    }

                    // Saved offsets are added to the captured angles, so the rotate keys still
                    // turn the frozen view while mouse movement no longer does.
                    event.setPitch((float) (CustomCameraViewMod.pitch + pitchplus / 20.0D));
                    event.setYaw((float) (CustomCameraViewMod.yaw + yawplus / 20.0D));
                } else {
                    // Unfrozen, the ray-cast-limited offset is applied every frame from the
                    // current eye point, so the camera follows the player.
                    camera.setPosition(original_x, original_y, original_z);
                    Vec3 offset = new Vec3(-z, y, x);
                    double distance = CameraHelper.distance(camera, Minecraft.getInstance().level, camera.getMaxZoom((float) offset.length()));
                    Vec3 scaled = offset.normalize().scale(distance);
                    camera.move((float) scaled.x, (float) scaled.y, (float) scaled.z);

                    event.setPitch((float) (event.getPitch() + pitchplus / 20.0D));
                    event.setYaw((float) (event.getYaw() + yawplus / 20.0D));
                }
            }
        }
    }

    @Mod.EventBusSubscriber(modid = CustomCameraViewMod.MODID, value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
    public static class ClientSetup {

        @SubscribeEvent
        public static void onModConfigEvent(final ModConfigEvent event) {
            // The identity comparison passes only events for this mod's own spec to
            // ConfigHelper.bakeCommon.
            if (event.getConfig().getSpec() == ConfigHolder.COMMON_SPEC)
                ConfigHelper.bakeCommon(event.getConfig());
        }

        @SubscribeEvent
        public static void registerKeyMappings(final RegisterKeyMappingsEvent event) {
            // All twelve mappings declared in KeyHandler are registered here.
            event.register(KeyHandler.BACKWARD);
            event.register(KeyHandler.FORWARD);
            event.register(KeyHandler.UP);
            event.register(KeyHandler.DOWN);
            event.register(KeyHandler.LEFT);
            event.register(KeyHandler.RIGHT);
            event.register(KeyHandler.ROTATE_YAW_MINUS);
            event.register(KeyHandler.ROTATE_YAW_PLUS);
            event.register(KeyHandler.ROTATE_PITCH_MINUS);
            event.register(KeyHandler.ROTATE_PITCH_PLUS);
            event.register(KeyHandler.STOP_CAMERA);
            event.register(KeyHandler.RESET_CAMERA);
        }
    }
}
