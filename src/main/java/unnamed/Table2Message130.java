package unnamed;

/** Message under tag 130 of table 2: an enum and a string, both required. */
public final class Table2Message130 {
    /**
     * Nothing here rejects null, so callers must supply both values.
     */
    public final Table2Enum129 first;
    public final String second;

    public Table2Message130(Table2Enum129 first, String second) {
        this.first = first;
        this.second = second;
    }
}
