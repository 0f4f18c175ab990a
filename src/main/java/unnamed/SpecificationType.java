package unnamed;

/** The kind of media a type specification asks for; tag 130 of table 0, sent as its index. */
public enum SpecificationType {
    IMAGE(0),
    /**
     * VIDEO must keep index 1; reorder constants and indexes together.
     */
    VIDEO(1);

    // The reader looks the number up in values(), so it must equal the ordinal.
    public final int index;

    SpecificationType(int index) {
        this.index = index;
    }
}
