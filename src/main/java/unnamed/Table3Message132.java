package unnamed;

/** Message under tag 132 of table 3: a required Table3Enum130. */
public final class Table3Message132 {
    /**
     * Nothing here rejects null, so callers must supply a value.
     */
    public final Table3Enum130 value;

    public Table3Message132(Table3Enum130 value) {
        this.value = value;
    }
}
