// Stand-in for the game's start: loads the mod, then plays the commands typed on standard input, one a line.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.List;

import org.lwjgl.glfw.GLFW;

import net.minecraft.client.CameraType;
import net.minecraft.client.Minecraft;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent;

public class Main {
    /**
     * args are ignored here; the game's Main parses its launch options from them.
     */
    public static void main(String[] args) throws Exception {
        Minecraft minecraft = Minecraft.load();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for(String line; (line = in.readLine()) != null;) {
            String out = run(minecraft, line);
            if(out != null) System.out.println(out);
        }
    }

    /**
     * Plays one command and returns what it prints, or null.
     */
    public static String run(Minecraft minecraft, String line) {
        String[] words = line.trim().split("\\s+");
        try {
            switch(words[0]) {
                case "login" -> minecraft.post(new ClientPlayerNetworkEvent.LoggingIn());
                case "logout" -> minecraft.post(new ClientPlayerNetworkEvent.LoggingOut());
                case "key" -> minecraft.press(key(words[1]));
                case "view" -> minecraft.options.cameraType = minecraft.options.cameraType.isFirstPerson() ? CameraType.THIRD_PERSON_BACK : CameraType.FIRST_PERSON;
                case "look" -> {
                    minecraft.yaw = Float.parseFloat(words[1]);
                    minecraft.pitch = Float.parseFloat(words[2]);
                }
                case "move" -> minecraft.cameraEntity.move(Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3]));
                case "sprint" -> minecraft.sprinting = !minecraft.sprinting;
                case "block" -> minecraft.level.blocks.add(List.of(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3])));
                case "frame" -> {
                    return minecraft.frame(words.length > 1 ? Float.parseFloat(words[1]) : 1.0F);
                }
                default -> throw new IllegalArgumentException();
            }
        } catch(IllegalArgumentException | IndexOutOfBoundsException e) {
            return "unknown command: " + line;
        }
        return null;
    }

    // A letter, or an arrow, as a GLFW key code
    private static int key(String name) {
        switch(name) {
            case "UP": return GLFW.GLFW_KEY_UP;
            case "DOWN": return GLFW.GLFW_KEY_DOWN;
            case "LEFT": return GLFW.GLFW_KEY_LEFT;
            case "RIGHT": return GLFW.GLFW_KEY_RIGHT;
        }
        if(name.length() != 1 || !Character.isLetter(name.charAt(0))) throw new IllegalArgumentException();
        return GLFW.GLFW_KEY_A + Character.toUpperCase(name.charAt(0)) - 'A';
    }
}
