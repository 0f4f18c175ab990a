package unnamed;

/** Selection settings under tag 134 of table 0, holding the image limits. */
public final class SelectionOptions {
    /**
     * Public and mutable; null until set.
     */
    public ImageSelectionOptions imageSelectionOptions;
}
