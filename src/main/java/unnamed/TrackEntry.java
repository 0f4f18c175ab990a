package unnamed;

/**
 * One track of a group, with the renderer and the support level it has there.
 */
public final class TrackEntry {
    public final int rendererIndex;
    public final TrackGroupInfo group;
    public final int trackIndex;
    public final SelectionParams params;
    /**
     * Taken from the support array at trackIndex; e.g. support {4, 3} gives track 1 a 3.
     */
    public final int support;

    public TrackEntry(int rendererIndex, TrackGroupInfo group, int trackIndex, SelectionParams params, int support) {
        this.rendererIndex = rendererIndex;
        this.group = group;
        this.trackIndex = trackIndex;
        this.params = params;
        this.support = support;
    }
}
