// Stand-in for Minecraft's camera: a position and a view turned by yaw and pitch.
package net.minecraft.client;

import org.joml.Quaternionf;
import org.joml.Vector3f;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class Camera {
    public final Vector3f forwards = new Vector3f();
    public final Vector3f up = new Vector3f();
    public final Vector3f left = new Vector3f();
    public float eyeHeight = 1.62F;
    public float eyeHeightOld = 1.62F;
    Entity entity;
    float yaw;
    float pitch;
    /**
     * Null until setPosition runs, so move before it fails; the game's camera starts at the zero
     * vector.
     */
    private Vec3 position;

    // Yaw 0 looks along +Z and a positive pitch looks down.
    void setRotation(float yaw, float pitch) {
        this.yaw = yaw;
        this.pitch = pitch;
        Quaternionf turn = new Quaternionf().rotationYXZ((float) Math.toRadians(-yaw), (float) Math.toRadians(pitch), 0.0F);
        forwards.set(0, 0, 1).rotate(turn);
        up.set(0, 1, 0).rotate(turn);
        left.set(1, 0, 0).rotate(turn);
    }

    public Entity getEntity() {
        return entity;
    }

    public Vec3 getPosition() {
        return position;
    }

    public Vector3f getLookVector() {
        return forwards;
    }

    public Vector3f getUpVector() {
        return up;
    }

    public void setPosition(double x, double y, double z) {
        position = new Vec3(x, y, z);
    }

    public void move(float forward, float upward, float leftward) {
        setPosition(position.x + forwards.x * forward + up.x * upward + left.x * leftward,
                position.y + forwards.y * forward + up.y * upward + left.y * leftward,
                position.z + forwards.z * forward + up.z * upward + left.z * leftward);
    }

    // No clipping here: the mod clips with CameraHelper.distance.
    public float getMaxZoom(float distance) {
        return distance;
    }
}
