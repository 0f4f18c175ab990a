package unnamed;

/** Message under tag 136 of table 3: one number. */
public final class Table3Message136 {
    /**
     * Primitive long, so it is never absent; zero is a real value.
     */
    public final long value;

    public Table3Message136(long value) {
        this.value = value;
    }
}
