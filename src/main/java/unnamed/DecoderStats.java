package unnamed;

/**
 * One decoder report of buffers dropped and rendered.
 */
public final class DecoderStats {
    /**
     * Counts from one report, not running totals; PlaybackMetrics keeps the totals.
     */
    public final int droppedBuffers;
    public final int renderedBuffers;

    public DecoderStats(int droppedBuffers, int renderedBuffers) {
        this.droppedBuffers = droppedBuffers;
        this.renderedBuffers = renderedBuffers;
    }
}
