package unnamed;

/**
 * The player's internal state as seen by its listeners.
 */
public final class PlayerInternals {
    /**
     * Final; listeners read the playback state but cannot replace it.
     */
    public final PlaybackInfo playbackInfo;

    public PlayerInternals(PlaybackInfo playbackInfo) {
        this.playbackInfo = playbackInfo;
    }
}
