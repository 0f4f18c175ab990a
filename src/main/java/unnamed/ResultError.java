package unnamed;

/** An error under tag 137 of table 0; message may be null. */
public final class ResultError {
    /**
     * Filled field by field; code is expected, and message may stay null.
     */
    public String code;
    public String message;
}
