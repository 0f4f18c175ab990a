package unnamed;

/** Message under tag 134 of table 3: a string that may be null. */
public final class Table3Message134 {
    /**
     * Stored as given, so readers must handle a null themselves.
     */
    public final String value;

    public Table3Message134(String value) {
        this.value = value;
    }
}
