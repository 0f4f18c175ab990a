package unnamed;

/** Which extensions a type specification allows; tag 129 of table 0, sent as its index. */
public enum ExtensionKind {
    /**
     * A new constant goes last with the next index, 2.
     */
    STANDARD(0),
    CUSTOM(1);

    // The reader looks the number up in values(), so it must equal the ordinal.
    public final int index;

    ExtensionKind(int index) {
        this.index = index;
    }
}
