// Stand-in for Minecraft's key mapping: a key code, whether it is held and its presses not yet taken.
package net.minecraft.client;

public class KeyMapping {
    final int key;
    boolean down;
    int clicks;

    public KeyMapping(String name, int key, String category) {
        this.key = key;
    }

    public boolean isDown() {
        return down;
    }

    public boolean consumeClick() {
        if(clicks == 0) return false;
        clicks--;
        return true;
    }
}
