// Stand-in for the Minecraft client, with the host's part: loading the mod, posting its events, keys and frames.
package net.minecraft.client;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import org.lwjgl.glfw.GLFW;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.ComputeFovModifierEvent;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.eventbus.api.listener.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public class Minecraft {
    private static Minecraft instance;
    public final Options options = new Options();
    public final Entity cameraEntity = new Entity();
    public final Level level = new Level();
    public final List<KeyMapping> keyMappings = new ArrayList<>();
    public float yaw, pitch;
    public boolean sprinting;
    private final Camera camera = new Camera();
    private final List<Method> listeners = new ArrayList<>();

    public static Minecraft getInstance() {
        return instance;
    }

    /**
     * Finds the mod in the compiled classes by its annotations, constructs it, loads the configs it
     * registered and registers its key mappings, as Forge does.
     */
    public static Minecraft load() throws Exception {
        instance = new Minecraft();
        Path root = Path.of(Minecraft.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        List<Class<?>> mods = new ArrayList<>();
        try(Stream<Path> files = Files.walk(root)) {
            for(Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
                Class<?> type = Class.forName(name.substring(0, name.length() - 6), false, Minecraft.class.getClassLoader());
                if(type.isAnnotationPresent(Mod.class)) mods.add(type);
                if(!type.isAnnotationPresent(Mod.EventBusSubscriber.class)) continue;
                for(Method method : type.getDeclaredMethods()) {
                    // Every static listener goes into one list whatever bus or Dist its class
                    // names, so each event reaches it; Forge keeps the mod bus and the game bus
                    // apart.
                    if(method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers())) instance.listeners.add(method);
                }
            }
        }
        for(Class<?> mod : mods) {
            FMLJavaModLoadingContext context = new FMLJavaModLoadingContext();
            mod.getConstructor(FMLJavaModLoadingContext.class).newInstance(context);
            for(ModConfig config : context.configs) {
                config.getSpec().load();
                instance.post(new ModConfigEvent(config));
            }
        }
        instance.post(new RegisterKeyMappingsEvent(instance.keyMappings));
        return instance;
    }

    // Calls each listener whose parameter takes the event.
    public void post(Object event) {
        for(Method listener : listeners) {
            if(!listener.getParameterTypes()[0].isInstance(event)) continue;
            try {
                listener.invoke(null, event);
            } catch(ReflectiveOperationException e) {
                throw new RuntimeException(e.getCause() != null ? e.getCause() : e);
            }
        }
    }

    // A key going down, as GLFW reports it: held and clicked once
    public void press(int key) {
        for(KeyMapping mapping : keyMappings) {
            mapping.down = mapping.key == key;
            if(mapping.down) mapping.clicks++;
        }
        post(new InputEvent.Key(GLFW.GLFW_PRESS));
        // Each key is released straight after its event, so isDown holds only while listeners run;
        // in the game a key stays down until it is released.
        for(KeyMapping mapping : keyMappings) mapping.down = false;
    }

    /**
     * Places the camera at the player's eye (moved back 4 blocks in third person), lets the mod
     * change it and the FOV modifier, and tells where it ended.
     */
    public String frame(float partialTick) {
        camera.entity = cameraEntity;
        camera.setRotation(yaw, pitch);
        camera.setPosition(Mth.lerp(partialTick, cameraEntity.xo, cameraEntity.getX()),
                Mth.lerp(partialTick, cameraEntity.yo, cameraEntity.getY()) + camera.eyeHeight,
                Mth.lerp(partialTick, cameraEntity.zo, cameraEntity.getZ()));
        if(!options.getCameraType().isFirstPerson()) camera.move(-camera.getMaxZoom(4.0F), 0, 0);
        ViewportEvent.ComputeCameraAngles angles = new ViewportEvent.ComputeCameraAngles(camera, partialTick, yaw, pitch);
        post(angles);
        camera.setRotation(angles.getYaw(), angles.getPitch());
        ComputeFovModifierEvent fov = new ComputeFovModifierEvent(sprinting ? 1.15F : 1.0F);
        post(fov);
        Vec3 position = camera.getPosition();
        return String.format("camera x=%.3f y=%.3f z=%.3f yaw=%.2f pitch=%.2f fov=%.2f bobbing=%b", position.x, position.y,
                position.z, camera.yaw, camera.pitch, fov.getNewFovModifier(), options.bobView().get());
    }
}
