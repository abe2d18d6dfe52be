/*
 * Drives the mod end to end through the host classes in the stubs folder. Each test loads a fresh
 * host and logs in, then feeds text commands to Main.run. It compares the single line that each
 * frame command prints: camera position, yaw, pitch, FOV modifier and bobbing. Loading puts every
 * config value back to its default, so tests share nothing through the config; key commands reach
 * the mod as an input event posted by the host's press.
 */
package drarivio.ccv;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;
import java.util.StringJoiner;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.config.ModConfigEvent;

import drarivio.ccv.setup.KeyHandler;
import drarivio.ccv.setup.configs.ConfigHolder;
import drarivio.ccv.setup.configs.CustomViewModConfig;

/**
 * Drives the mod through the stand-in host, command by command, as Main does.
 */
class CustomCameraViewModTest {
    /**
     * The pose right after login with the player at the origin: eye height 1.62, and yaw 0 looks
     * along +Z, so the offset camera sits 4.15 behind on -Z.
     */
    private static final String DEFAULT = "camera x=0.000 y=1.620 z=-4.150 yaw=0.00 pitch=0.00 fov=1.00 bobbing=true";
    private Minecraft minecraft;

    @BeforeEach
    void load() throws Exception {
        // Each load builds a new host and loads the config spec again, which resets every value to
        // its default.
        minecraft = Minecraft.load();
        play("login");
    }

    // The frozen pose sits in static fields that outlast a load.
    @AfterEach
    void reset() {
        play("key V");
    }

    /**
     * Joins only the output of commands that print, so one frame command gives exactly one line. A
     * mistyped command adds its unknown-command line and so fails the comparison.
     */
    private String play(String... lines) {
        StringJoiner out = new StringJoiner("\n");
        for(String line : lines) {
            String printed = Main.run(minecraft, line);
            if(printed != null) out.add(printed);
        }
        return out.toString();
    }

    @Test
    void loadBakesConfigAndRegistersKeys() {
        // Baking copies the holder's handles rather than making new values, so both sides must
        // hold the very same object.
        assertSame(ConfigHolder.COMMON.POS_Z, CustomViewModConfig.POS_Z);
        assertEquals(83, CustomViewModConfig.POS_Z.get());
        // The list is compared in order, so registering the keys in another order fails here.
        assertEquals(List.of(KeyHandler.BACKWARD, KeyHandler.FORWARD, KeyHandler.UP, KeyHandler.DOWN, KeyHandler.LEFT,
                KeyHandler.RIGHT, KeyHandler.ROTATE_YAW_MINUS, KeyHandler.ROTATE_YAW_PLUS, KeyHandler.ROTATE_PITCH_MINUS,
                KeyHandler.ROTATE_PITCH_PLUS, KeyHandler.STOP_CAMERA, KeyHandler.RESET_CAMERA), minecraft.keyMappings);

        // Another spec's event leaves the baked values alone; the mod's own bakes them again.
        CustomViewModConfig.POS_X = null;
        // An empty spec that is not the mod's; baking must check which spec the event carries.
        minecraft.post(new ModConfigEvent(new ModConfig(new ForgeConfigSpec.Builder().build())));
        assertNull(CustomViewModConfig.POS_X);
        minecraft.post(new ModConfigEvent(new ModConfig(ConfigHolder.COMMON_SPEC)));
        assertSame(ConfigHolder.COMMON.POS_X, CustomViewModConfig.POS_X);
    }

    @Test
    void keysMoveAndTurnTheOffset() {
        // One press of each key moves every shown value one step: 0.05 block for x, y and z, and
        // 0.25 degree for yaw and pitch.
        assertEquals("camera x=0.050 y=1.670 z=-4.100 yaw=0.25 pitch=0.25 fov=1.00 bobbing=true",
                play("key UP", "key LEFT", "key G", "key I", "key K", "frame"));
        // Two presses of each opposite key undo the first step and take one more, so every value
        // ends one step on the other side of the default.
        assertEquals("camera x=-0.050 y=1.570 z=-4.200 yaw=-0.25 pitch=-0.25 fov=1.00 bobbing=true",
                play("key DOWN", "key DOWN", "key RIGHT", "key RIGHT", "key H", "key H", "key U", "key U", "key J", "key J", "frame"));
    }

    @Test
    void thirdPersonSitsAtEyePlusOffsetAndFirstPersonIsLeftAlone() {
        assertEquals(DEFAULT, play("frame"));
        // At yaw 90 the camera's forward vector is -X, so backing off 4.15 puts it at x=4.150,
        // z=0.
        assertEquals("camera x=4.150 y=1.620 z=0.000 yaw=90.00 pitch=0.00 fov=1.00 bobbing=true", play("look 90 0", "frame"));
        // view switches to first person, where the camera stays at the eye with no offset.
        assertEquals("camera x=0.000 y=1.620 z=0.000 yaw=90.00 pitch=0.00 fov=1.00 bobbing=true", play("view", "frame"));
    }

    @Test
    void aBlockInTheWayCutsTheOffsetShort() {
        // This block spans z -8 to -7, beyond the camera at -4.15, so nothing is cut.
        assertEquals(DEFAULT, play("block 0 1 -8", "frame"));
        // Measured from the camera centre to the face at z = -2 that the corner rays hit
        assertEquals("camera x=0.000 y=1.620 z=-2.005 yaw=0.00 pitch=0.00 fov=1.00 bobbing=true", play("block 0 1 -3", "frame"));
        // A frozen camera is cut short from the eye too
        assertEquals("camera x=0.000 y=1.620 z=-2.005 yaw=0.00 pitch=0.00 fov=1.00 bobbing=false", play("key B", "frame"));
    }

    @Test
    void freezeHoldsThePoseUntilReleasedAndResetClearsAll() {
        // The back-off is tilted: 4.15 times cos 30 times sin 45 gives 2.541 on x and on z. A
        // positive pitch looks down, so the camera rises to 1.62 plus 4.15 times sin 30, which is
        // 3.695.
        String frozen = "camera x=2.541 y=3.695 z=-2.541 yaw=45.00 pitch=30.00 fov=1.00 bobbing=false";
        assertEquals(frozen, play("look 45 30", "key B", "frame"));
        // Moving and turning the player leaves the frozen frame unchanged.
        assertEquals(frozen, play("move 2 0 3", "look 0 0", "frame"));
        // Releasing takes the live pose again: the player at (2, 0, 3) puts the camera at z = 3 -
        // 4.15 = -1.15.
        assertEquals("camera x=2.000 y=1.620 z=-1.150 yaw=0.00 pitch=0.00 fov=1.00 bobbing=true", play("key B", "frame"));
        // Changes the offset and freezes again, so that V has something to clear.
        play("key G", "key I", "key B", "frame");
        // V ends the freeze and restores the default offset, so the frame matches the unfrozen one
        // above.
        assertEquals("camera x=2.000 y=1.620 z=-1.150 yaw=0.00 pitch=0.00 fov=1.00 bobbing=true", play("key V", "frame"));
    }

    // A coordinate of 0 is taken again; an angle of 0 is held like any other.
    @Test
    void aZeroInTheFrozenPoseIsTakenAgain() {
        assertEquals("camera x=0.000 y=1.620 z=-4.150 yaw=0.00 pitch=0.00 fov=1.00 bobbing=false", play("key B", "frame"));
        // x=9.150 is taken live: the player at x=5 with yaw 90 backs off 4.15 along +X. Meanwhile
        // z and yaw keep their frozen -4.150 and 0.
        assertEquals("camera x=9.150 y=1.620 z=-4.150 yaw=0.00 pitch=0.00 fov=1.00 bobbing=false", play("move 5 0 0", "look 90 0", "frame"));
    }

    @Test
    void freezeFixesFovAndTurnsBobbingOffUntilReleased() {
        // The host gives 1.15 while sprinting, and an unfrozen camera passes it through.
        assertEquals("camera x=0.000 y=1.620 z=-4.150 yaw=0.00 pitch=0.00 fov=1.15 bobbing=true", play("sprint", "frame"));
        assertEquals("camera x=0.000 y=1.620 z=-4.150 yaw=0.00 pitch=0.00 fov=1.00 bobbing=false", play("key B", "frame"));
        assertEquals("camera x=0.000 y=1.620 z=-4.150 yaw=0.00 pitch=0.00 fov=1.15 bobbing=true", play("key B", "frame"));
    }

    @Test
    void logoutKeepsTheLiveValues() {
        // B is pressed last, so STOP_CAMERA is saved as true along with the moved offsets.
        play("key UP", "key LEFT", "key LEFT", "key H", "key I", "key K", "key K", "key B", "logout");
        // Read through the holder's handles after logout; the load resets them to defaults, so
        // only the presses above move them.
        assertEquals(List.of(2, 1, 84, 5, 10, true), List.of(ConfigHolder.COMMON.POS_X.get(), ConfigHolder.COMMON.POS_Y.get(),
                ConfigHolder.COMMON.POS_Z.get(), ConfigHolder.COMMON.SAVED_YAW.get(), ConfigHolder.COMMON.SAVED_PITCH.get(),
                ConfigHolder.COMMON.STOP_CAMERA.get()));
    }
}
