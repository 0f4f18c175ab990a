package unnamed;

/** Whether a path result succeeded; tag 131 of table 0, sent as its index. */
public enum ResultType {
    /**
     * ERROR must keep index 1 so readers map the sent index back.
     */
    SUCCESS(0),
    ERROR(1);

    // The reader looks the number up in values(), so it must equal the ordinal.
    public final int index;

    ResultType(int index) {
        this.index = index;
    }
}
