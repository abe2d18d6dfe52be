// Stand-in for a Minecraft entity: where it is now and where it was before its last move.
package net.minecraft.world.entity;

public class Entity {
    public double xo, yo, zo;
    private double x, y, z;

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getZ() {
        return z;
    }

    public void move(double dx, double dy, double dz) {
        xo = x;
        yo = y;
        zo = z;
        x += dx;
        y += dy;
        z += dz;
    }
}
