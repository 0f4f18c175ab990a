package unnamed;

/** Image limits under tag 133 of table 0; only quality is required. */
public final class ImageSelectionOptions {
    public Double maxWidth;
    public Double maxHeight;
    /**
     * Boxed, so a missing width, height or quality is null, not zero.
     */
    public Long quality;
}
