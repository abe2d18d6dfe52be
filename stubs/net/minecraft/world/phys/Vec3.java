// Stand-in for Minecraft's immutable vector.
package net.minecraft.world.phys;

public class Vec3 {
    public final double x, y, z;

    public Vec3(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double length() {
        return Math.sqrt(x * x + y * y + z * z);
    }

    // A zero vector has no direction and stays zero.
    public Vec3 normalize() {
        double length = length();
        // The game's Vec3 returns zero below length 1.0E-4; here only exact zero does.
        return length == 0 ? this : scale(1 / length);
    }

    public Vec3 scale(double factor) {
        return new Vec3(x * factor, y * factor, z * factor);
    }

    public Vec3 add(Vec3 other) {
        return new Vec3(x + other.x, y + other.y, z + other.z);
    }

    public Vec3 subtract(double dx, double dy, double dz) {
        return new Vec3(x - dx, y - dy, z - dz);
    }

    public double distanceTo(Vec3 other) {
        return subtract(other.x, other.y, other.z).length();
    }
}
