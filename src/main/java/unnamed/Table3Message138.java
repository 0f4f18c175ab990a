package unnamed;

/** Message under tag 138 of table 3: two numbers. */
public final class Table3Message138 {
    /**
     * Primitive longs, so both always hold a value, zero included.
     */
    public final long first;
    public final long second;

    public Table3Message138(long first, long second) {
        this.first = first;
        this.second = second;
    }
}
