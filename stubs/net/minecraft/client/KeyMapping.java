// Stand-in for Minecraft's key mapping: a key code and whether it is held.
package net.minecraft.client;

public class KeyMapping {
    final int key;
    boolean down;

    public KeyMapping(String name, int key, String category) {
        this.key = key;
    }

    public boolean isDown() {
        return down;
    }
}
