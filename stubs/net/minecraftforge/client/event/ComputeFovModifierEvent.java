// Stand-in for Forge's event that sets the frame's FOV modifier.
package net.minecraftforge.client.event;

public class ComputeFovModifierEvent {
    private float newFovModifier;

    public ComputeFovModifierEvent(float fovModifier) {
        newFovModifier = fovModifier;
    }

    public float getNewFovModifier() {
        return newFovModifier;
    }

    public void setNewFovModifier(float newFovModifier) {
        this.newFovModifier = newFovModifier;
    }
}
