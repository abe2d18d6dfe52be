// Stand-in for a Minecraft level: solid unit blocks at block coordinates.
package net.minecraft.world.level;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class Level {
    public final Set<List<Integer>> blocks = new HashSet<>();

    /**
     * Casts the segment from..to against each block's box and returns the hit nearest to from, or
     * a miss at to when it hits nothing.
     */
    public HitResult clip(ClipContext context) {
        double[] from = {context.from.x, context.from.y, context.from.z};
        double[] to = {context.to.x, context.to.y, context.to.z};
        double nearest = Double.MAX_VALUE;
        for(List<Integer> block : blocks) {
            // The part of the segment, from 0 to 1, that lies inside the box on every axis
            double enter = 0, leave = 1;
            for(int i = 0; i < 3; i++) {
                double step = to[i] - from[i];
                if(step == 0) {
                    if(from[i] < block.get(i) || from[i] > block.get(i) + 1) leave = -1;
                } else {
                    double a = (block.get(i) - from[i]) / step, b = (block.get(i) + 1 - from[i]) / step;
                    enter = Math.max(enter, Math.min(a, b));
                    leave = Math.min(leave, Math.max(a, b));
                }
            }
            if(enter <= leave) nearest = Math.min(nearest, enter);
        }
        if(nearest == Double.MAX_VALUE) return new HitResult(HitResult.Type.MISS, context.to);
        return new HitResult(HitResult.Type.BLOCK, context.from.add(context.to.subtract(context.from.x, context.from.y, context.from.z).scale(nearest)));
    }
}
