package unnamed;

/**
 * A group of tracks of the same content.
 */
public final class TrackGroupInfo {
    /**
     * Number of tracks; factories build one entry per index below it.
     */
    public final int length;

    public TrackGroupInfo(int length) {
        this.length = length;
    }
}
