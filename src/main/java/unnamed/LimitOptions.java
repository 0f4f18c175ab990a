package unnamed;

/** A selection limit under tag 135 of table 0; the limit may be null. */
public final class LimitOptions {
    /**
     * Boxed, so an absent limit is null, distinct from a limit of 0.
     */
    public Long limit;
}
