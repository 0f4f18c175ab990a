package unnamed;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;

/**
 * The audio route of one stream, kept current by an AudioDeviceWatcher.
 */
public final class AudioRouteState {
    public final Context context;
    public final AudioAttributes attributes;
    /** Set by whoever knows where audio goes; the watcher clears it once the device is gone. */
    public AudioDeviceInfo routedDevice;
    /**
     * Null until the first device report arrives on the main looper; only onRouteChanged sets it.
     */
    public AudioSettings route;

    public AudioRouteState(Context context, AudioAttributes attributes) {
        this.context = context;
        this.attributes = attributes;
    }

    /**
     * AudioManager reports the present devices at once, which computes the first route.
     */
    public void register() {
        AudioManager manager = context.getSystemService(AudioManager.class);
        // Callbacks run through a main-looper Handler, so route changes land on the main thread.
        manager.registerAudioDeviceCallback(new AudioDeviceWatcher(this), new Handler(Looper.getMainLooper()));
    }

    public void onRouteChanged(AudioSettings settings) {
        this.route = settings;
    }
}
