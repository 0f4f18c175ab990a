package unnamed;

/** Message under tag 135 of table 3: a string that may be null. */
public final class Table3Message135 {
    /**
     * Stored as given, so readers must handle a null themselves.
     */
    public final String value;

    public Table3Message135(String value) {
        this.value = value;
    }
}
