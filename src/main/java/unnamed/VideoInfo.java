package unnamed;

/**
 * Format details of the video being played.
 */
public final class VideoInfo {
}
