package unnamed;

/** Enum under tag 130 of table 3; sent as raw and matched back by it. */
public enum Table3Enum130 {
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

    Table3Enum130(int raw) {
        this.raw = raw;
    }
}
