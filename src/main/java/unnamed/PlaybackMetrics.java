package unnamed;

/**
 * Totals and the latest details gathered from player events.
 */
public final class PlaybackMetrics {
    public VideoInfo videoInfo;
    /**
     * long, so totals summed over many int-sized reports do not overflow.
     */
    public long droppedFrames;
    public long playedFrames;
    public int loadErrorType;
}
