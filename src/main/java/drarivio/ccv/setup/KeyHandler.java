package drarivio.ccv.setup;

import net.minecraft.client.KeyMapping;

import org.lwjgl.glfw.GLFW;

public class KeyHandler {
    public static final String MOD_KEY = "key.customview.category";

    /*Controls*/
    public static KeyMapping UP = new KeyMapping("key.customview.up", GLFW.GLFW_KEY_UP, MOD_KEY);
    public static KeyMapping DOWN = new KeyMapping("key.customview.down", GLFW.GLFW_KEY_DOWN, MOD_KEY);
    public static KeyMapping LEFT = new KeyMapping("key.customview.left", GLFW.GLFW_KEY_LEFT, MOD_KEY);
    public static KeyMapping RIGHT = new KeyMapping("key.customview.right", GLFW.GLFW_KEY_RIGHT, MOD_KEY);
    public static KeyMapping FORWARD = new KeyMapping("key.customview.forward", GLFW.GLFW_KEY_G, MOD_KEY);
    public static KeyMapping BACKWARD = new KeyMapping("key.customview.backward", GLFW.GLFW_KEY_H, MOD_KEY);

    /**
     * STOP_CAMERA is read once per press with consumeClick, while the other mappings are polled
     * with isDown.
     */
    public static KeyMapping STOP_CAMERA = new KeyMapping("key.customview.stop", GLFW.GLFW_KEY_B, MOD_KEY);
    public static KeyMapping RESET_CAMERA = new KeyMapping("key.customview.reset", GLFW.GLFW_KEY_V, MOD_KEY);

    public static KeyMapping ROTATE_YAW_PLUS = new KeyMapping("key.customview.jaw_plus", GLFW.GLFW_KEY_I, MOD_KEY);
    public static KeyMapping ROTATE_YAW_MINUS = new KeyMapping("key.customview.jaw_minus", GLFW.GLFW_KEY_U, MOD_KEY);
    public static KeyMapping ROTATE_PITCH_PLUS = new KeyMapping("key.customview.pitch_plus", GLFW.GLFW_KEY_K, MOD_KEY);
    public static KeyMapping ROTATE_PITCH_MINUS = new KeyMapping("key.customview.pitch_minus", GLFW.GLFW_KEY_J, MOD_KEY);
}
