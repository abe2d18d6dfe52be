// Stand-in for Forge's input events.
package net.minecraftforge.client.event;

public class InputEvent {
    public static class Key extends InputEvent {
        /**
         * Forge's event also carries the key.
         */
        private final int action;

        public Key(int action) {
            this.action = action;
        }

        public int getAction() {
            return action;
        }
    }
}
