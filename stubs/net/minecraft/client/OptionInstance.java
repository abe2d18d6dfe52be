// Stand-in for Minecraft's option value.
package net.minecraft.client;

public class OptionInstance<T> {
    /**
     * Fixed here; the game's option can be set.
     */
    private final T value;

    private OptionInstance(T value) {
        this.value = value;
    }

    public static OptionInstance<Boolean> createBoolean(String caption, boolean value) {
        return new OptionInstance<>(value);
    }

    public T get() {
        return value;
    }
}
