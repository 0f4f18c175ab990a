package unnamed;

/**
 * Builds the entries of one track group.
 */
public interface TrackEntryFactory {
    /**
     * support needs one value per track, indexed like the group's tracks.
     */
    ImmutableSequence buildChildren(int rendererIndex, TrackGroupInfo group, int[] support);
}
