// Stand-in for Forge's viewport events.
package net.minecraftforge.client.event;

import net.minecraft.client.Camera;

public class ViewportEvent {
    /**
     * Forge's event also has a roll, with a getter and setter.
     */
    public static class ComputeCameraAngles extends ViewportEvent {
        private final Camera camera;
        private final double partialTick;
        private float yaw;
        private float pitch;

        public ComputeCameraAngles(Camera camera, double partialTick, float yaw, float pitch) {
            this.camera = camera;
            this.partialTick = partialTick;
            this.yaw = yaw;
            this.pitch = pitch;
        }

        public Camera getCamera() {
            return camera;
        }

        public double getPartialTick() {
            return partialTick;
        }

        public float getYaw() {
            return yaw;
        }

        public float getPitch() {
            return pitch;
        }

        public void setYaw(float yaw) {
            this.yaw = yaw;
        }

        public void setPitch(float pitch) {
            this.pitch = pitch;
        }
    }
}
