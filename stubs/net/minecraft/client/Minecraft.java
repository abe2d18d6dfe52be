// Stand-in for the Minecraft client.
package net.minecraft.client;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class Minecraft {
    private static final Minecraft instance = new Minecraft();
    public final Options options = new Options();
    public final Entity cameraEntity = new Entity();
    public final Level level = new Level();

    public static Minecraft getInstance() {
        return instance;
    }
}
