package unnamed;

/**
 * The player's playback state, holding the error that stopped it, if any.
 */
public final class PlaybackInfo {
    public final PlaybackFailure playbackError;

    public PlaybackInfo(PlaybackFailure playbackError) {
        this.playbackError = playbackError;
    }
}
