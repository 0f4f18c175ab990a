package unnamed;

/**
 * Maps a presentation time in microseconds to a frame index.
 */
public interface TimeToFrameMapper {
    /**
     * The tested implementation clamps: negative gives zero, past the end gives the last frame.
     */
    long toFrameIndex(long presentationTimeUs);
}
