package unnamed;

import android.media.AudioAttributes;
import android.media.AudioDeviceInfo;

/**
 * Where audio of the given attributes plays: the output device, or null when there is none.
 */
public final class AudioSettings {
    public final AudioAttributes attributes;
    /**
     * Null when no output exists; check it before calling getType().
     */
    public final AudioDeviceInfo device;

    public AudioSettings(AudioAttributes attributes, AudioDeviceInfo device) {
        this.attributes = attributes;
        this.device = device;
    }
}
