package unnamed;

/** Enum under tag 133 of table 1; sent as raw and matched back by it. */
public enum Table1Enum133 {
    FIRST(0),
    SECOND(1);

    /** Empty holder; the codec only checks that the field is set. */
    public static final class Companion {
    }

    public static final Companion Companion = new Companion();
    /**
     * Each raw must stay distinct, or matching a value back becomes ambiguous.
     */
    public final int raw;

    Table1Enum133(int raw) {
        this.raw = raw;
    }
}
