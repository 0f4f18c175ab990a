package unnamed;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;

/**
 * Works out the audio route from the routed device and the devices present.
 */
public final class AudioRouteBuilder {
    private AudioRouteBuilder() {
    }

    /**
     * The routed device wins; without one, audio goes to the first output AudioManager lists.
     */
    public static AudioSettings compute(Context context, AudioAttributes attributes, AudioDeviceInfo routed) {
        AudioDeviceInfo device = routed;
        // Only a null routed device falls back to the listed outputs.
        if (device == null) {
            AudioManager manager = context.getSystemService(AudioManager.class);
            AudioDeviceInfo[] outputs = manager.getDevices(AudioManager.GET_DEVICES_OUTPUTS);
            // With no outputs at all the route gets a null device instead of failing;
            // AudioSettings allows that.
            device = outputs.length > 0 ? outputs[0] : null;
        }
        return new AudioSettings(attributes, device);
    }
}
