package unnamed;

import java.util.List;

/**
 * Receives player events; handed in by the player's caller.
 */
public interface PlayerListener {
    /**
     * No default methods, so implementers write all five, even empty ones.
     */
    void onError(PlaybackFailure error);

    void onAudioSettings(AudioSettings settings);

    void onDeviceDetails(DeviceDetails details);

    void onMetadata(MetadataEntries metadata);

    void onListUpdate(List items);
}
