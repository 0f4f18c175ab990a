package unnamed;

/** Message under tag 131 of table 2; second, third and sixth (a tag 130 message) may be null. */
public final class Table2Message131 {
    public final String first;
    public final String second;
    public final String third;
    /**
     * Primitive, so always present.
     */
    public final long fourth;
    /**
     * Stored as given without copying, so later writes to the caller's array show here.
     */
    public final byte[] fifth;
    public final Table2Message130 sixth;

    public Table2Message131(
            String first,
            String second,
            String third,
            long fourth,
            byte[] fifth,
            Table2Message130 sixth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }
}
