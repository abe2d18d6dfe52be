/*
 * Turns key presses into changes of the camera values in CustomViewModConfig and of the frozen
 * pose held in CustomCameraViewMod, which cameraChange reads on the next frame. On every key event
 * each mapping is checked with isDown, so a held key steps its value on every press or repeat
 * event. The stop key is read with consumeClick instead and toggles only on a press.
 */
package drarivio.ccv.setup;

import com.google.common.collect.Maps;

import java.util.Map;
import java.util.Random;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.eventbus.api.listener.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.joml.Vector3f;
import org.lwjgl.glfw.GLFW;

import drarivio.ccv.CustomCameraViewMod;
import drarivio.ccv.setup.configs.CustomViewModConfig;

@Mod.EventBusSubscriber(modid = CustomCameraViewMod.MODID, value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ClientOnlyForgeSetup {

    public static Random rand = new Random();
    public static Map<String, Vector3f> modelRotationValues = Maps.newHashMap();

    @SubscribeEvent
    public static void keyPressed(InputEvent.Key event) {

        // Position keys step by 1, which is 0.05 block once cameraChange divides by 20. LEFT
        // raises POS_X to move toward the camera's left, and FORWARD lowers POS_Z, moving the
        // camera forward along the view.
        if(KeyHandler.UP.isDown()) {
            CustomViewModConfig.POS_Y.set(CustomViewModConfig.POS_Y.get() + 1);
        }

        if(KeyHandler.DOWN.isDown()) {
            CustomViewModConfig.POS_Y.set(CustomViewModConfig.POS_Y.get() - 1);
        }

        if(KeyHandler.LEFT.isDown()) {
            CustomViewModConfig.POS_X.set(CustomViewModConfig.POS_X.get() + 1);
        }

        if(KeyHandler.RIGHT.isDown()) {
            CustomViewModConfig.POS_X.set(CustomViewModConfig.POS_X.get() - 1);
        }

        if(KeyHandler.FORWARD.isDown()) {
            CustomViewModConfig.POS_Z.set(CustomViewModConfig.POS_Z.get() - 1);
        }

        if(KeyHandler.BACKWARD.isDown()) {
            CustomViewModConfig.POS_Z.set(CustomViewModConfig.POS_Z.get() + 1);
        }

        // Reset restores 83, which is 4.15 blocks behind. The frozen pose is cleared so the next
        // freeze captures it again.
        if(KeyHandler.RESET_CAMERA.isDown()) {
            CustomViewModConfig.POS_X.set(0);
            CustomViewModConfig.POS_Y.set(0);
            CustomViewModConfig.POS_Z.set(83);
            CustomViewModConfig.SAVED_PITCH.set(0);
            CustomViewModConfig.SAVED_YAW.set(0);
            CustomViewModConfig.STOP_CAMERA.set(false);

            // The SAVED_POS values get the same defaults as the live offsets.
            CustomViewModConfig.SAVED_POS_X.set(0d);
            CustomViewModConfig.SAVED_POS_Y.set(0d);
            CustomViewModConfig.SAVED_POS_Z.set(83d);

            CustomCameraViewMod.x = 0;
            CustomCameraViewMod.y = 0;
            CustomCameraViewMod.z = 0;
            CustomCameraViewMod.pitch = Float.NaN;
            CustomCameraViewMod.yaw = Float.NaN;
        }

        // consumeClick takes one queued click, and requiring GLFW_PRESS keeps release and repeat
        // events from toggling again.
        if(KeyHandler.STOP_CAMERA.consumeClick() && event.getAction() == GLFW.GLFW_PRESS) {
            if(CustomViewModConfig.STOP_CAMERA.get()) {
                // Releasing the freeze clears the saved angles and the captured pose, so the next
                // freeze captures fresh ones; unlike a reset, the position offsets are kept.
                CustomViewModConfig.STOP_CAMERA.set(false);
                CustomViewModConfig.SAVED_PITCH.set(0);
                CustomViewModConfig.SAVED_YAW.set(0);
                CustomCameraViewMod.pitch = Float.NaN;
                CustomCameraViewMod.yaw = Float.NaN;
                CustomCameraViewMod.x = 0;
                CustomCameraViewMod.y = 0;
                CustomCameraViewMod.z = 0;
            } else {
                CustomViewModConfig.STOP_CAMERA.set(true);
            }
        }

        if(KeyHandler.ROTATE_YAW_PLUS.isDown()) {
            // Angle keys step by 5, which cameraChange turns into 0.25 degrees.
            CustomViewModConfig.SAVED_YAW.set(CustomViewModConfig.SAVED_YAW.get() + 5);
        }

        if(KeyHandler.ROTATE_YAW_MINUS.isDown()) {
            CustomViewModConfig.SAVED_YAW.set(CustomViewModConfig.SAVED_YAW.get() - 5);
        }

        if(KeyHandler.ROTATE_PITCH_PLUS.isDown()) {
            CustomViewModConfig.SAVED_PITCH.set(CustomViewModConfig.SAVED_PITCH.get() + 5);
        }

        if(KeyHandler.ROTATE_PITCH_MINUS.isDown()) {
            CustomViewModConfig.SAVED_PITCH.set(CustomViewModConfig.SAVED_PITCH.get() - 5);
        }
    }
}
