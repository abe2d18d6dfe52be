/*
 * Limits how far the camera may be pushed from the eye so that it stays out of blocks.
 * changeCameraPosition turns the config offset into a world-space vector of the requested length,
 * and distance casts that vector from eight corners around the camera and keeps the shortest hit.
 */
package drarivio.ccv.setup;

import javax.annotation.Nonnull;

import net.minecraft.client.Camera;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

import drarivio.ccv.setup.configs.CustomViewModConfig;

public class CameraHelper {

    /**
     * POS_X runs along left, POS_Y along up and POS_Z against the look vector, so a positive POS_Z
     * points behind. The sum is normalized, so only the direction of the config values matters,
     * and the distance argument sets the length.
     */
    public static Vec3 changeCameraPosition(@Nonnull Camera camera, double distance) {
        double offsetX = camera.getUpVector().x() * CustomViewModConfig.POS_Y.get() +
                camera.left.x() * CustomViewModConfig.POS_X.get() +
                camera.getLookVector().x() * -CustomViewModConfig.POS_Z.get();
        double offsetY = camera.getUpVector().y() * CustomViewModConfig.POS_Y.get() +
                camera.left.y() * CustomViewModConfig.POS_X.get() +
                camera.getLookVector().y() * -CustomViewModConfig.POS_Z.get();
        double offsetZ = camera.getUpVector().z() * CustomViewModConfig.POS_Y.get() +
                camera.left.z() * CustomViewModConfig.POS_X.get() +
                camera.getLookVector().z() * -CustomViewModConfig.POS_Z.get();

        return new Vec3(offsetX, offsetY, offsetZ).normalize().scale(distance);
    }

    public static double distance(Camera camera, Level level, double distance) {
        Vec3 pos = camera.getPosition();
        Vec3 cameraOffset = changeCameraPosition(camera, distance);

        // Ray-cast from the eight corners of a small box around the camera and keep the shortest hit
        for (int i = 0; i < 8; i++) {
            // The bits of i pick the corner: i = 5 gives (1, 0, 1), which becomes (1, -1, 1) and
            // then (0.1, -0.1, 0.1), so the box extends 0.1 on each side of the camera.
            Vec3 offset = new Vec3(i & 1, (i >> 1) & 1, (i >> 2) & 1).scale(2.0D).subtract(1.0D, 1.0D, 1.0D).scale(0.1D);
            Vec3 head = pos.add(offset);
            Vec3 cameraPosition = head.add(cameraOffset);
            // Rays stop at block collision shapes and pass through fluids.
            ClipContext context = new ClipContext(head, cameraPosition, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, camera.getEntity());

            HitResult result = level.clip(context);
            if (result.getType() != HitResult.Type.MISS) {
                // The hit is measured from the camera centre rather than from the corner and can
                // only shorten the result; with no hits the input distance is returned unchanged.
                double newDistance = result.getLocation().distanceTo(pos);
                if (newDistance < distance) {
                    distance = newDistance;
                }
            }
        }

        return distance;
    }
}
