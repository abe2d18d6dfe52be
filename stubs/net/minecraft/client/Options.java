// Stand-in for Minecraft's options: view bobbing and the camera type.
package net.minecraft.client;

public class Options {
    public OptionInstance<Boolean> bobView = OptionInstance.createBoolean("options.viewBobbing", true);
    public CameraType cameraType = CameraType.THIRD_PERSON_BACK;

    public OptionInstance<Boolean> bobView() {
        return bobView;
    }

    public CameraType getCameraType() {
        return cameraType;
    }

    // No options file here to write.
    public void save() {
    }
}
