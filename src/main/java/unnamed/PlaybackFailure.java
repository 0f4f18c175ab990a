package unnamed;

/**
 * An error that stopped playback.
 */
public final class PlaybackFailure extends Exception {
    /**
     * The message is what listeners read back through getMessage().
     */
    public PlaybackFailure(String message) {
        super(message);
    }
}
