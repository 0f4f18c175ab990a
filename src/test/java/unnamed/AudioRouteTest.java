/*
 * Checks under Robolectric how AudioRouteState picks its route device as outputs are added and
 * removed: a set routedDevice wins, and otherwise the first output the AudioManager lists is used.
 * Every device change is followed by idling the main looper, so posted callbacks run before the
 * assertions.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.media.AudioAttributes;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.AudioDeviceInfoBuilder;
import org.robolectric.shadows.ShadowAudioManager;

@RunWith(RobolectricTestRunner.class)
public class AudioRouteTest {

    @Test
    public void routeFollowsRoutedDeviceThenFirstOutput() {
        AudioManager manager = RuntimeEnvironment.getApplication().getSystemService(AudioManager.class);
        ShadowAudioManager shadow = shadowOf(manager);
        // No default outputs, so "first output" is exactly what this test adds.
        assertEquals(0, manager.getDevices(AudioManager.GET_DEVICES_OUTPUTS).length);
        AudioRouteState state = new AudioRouteState(RuntimeEnvironment.getApplication(),
                new AudioAttributes.Builder().build());
        state.register();
        // Idling after register lets any work it posted to the main looper finish before devices
        // change.
        shadowOf(Looper.getMainLooper()).idle();

        AudioDeviceInfo headset = AudioDeviceInfoBuilder.newBuilder()
                .setType(AudioDeviceInfo.TYPE_WIRED_HEADSET).build();
        // The true flag makes the shadow notify registered device callbacks, which is how the
        // state sees the change.
        shadow.addOutputDevice(headset, true);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(headset, state.route.device);

        // With routedDevice pinned to the headset, adding two more outputs must leave the route on
        // it.
        state.routedDevice = headset;
        AudioDeviceInfo speaker = AudioDeviceInfoBuilder.newBuilder()
                .setType(AudioDeviceInfo.TYPE_BUILTIN_SPEAKER).build();
        AudioDeviceInfo usb = AudioDeviceInfoBuilder.newBuilder()
                .setType(AudioDeviceInfo.TYPE_USB_HEADSET).build();
        shadow.addOutputDevice(speaker, true);
        shadow.addOutputDevice(usb, true);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(headset, state.route.device);

        // Removing the routed device must clear routedDevice and drop the route back to the first
        // listed output, which the array check shows is the speaker.
        shadow.removeOutputDevice(headset, true);
        shadowOf(Looper.getMainLooper()).idle();
        assertArrayEquals(new AudioDeviceInfo[] {speaker, usb}, manager.getDevices(AudioManager.GET_DEVICES_OUTPUTS));
        assertNull(state.routedDevice);
        assertSame(speaker, state.route.device);

        // The routed device wins over the first output listed.
        state.routedDevice = usb;
        shadow.addOutputDevice(headset, true);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(usb, state.route.device);
    }
}
