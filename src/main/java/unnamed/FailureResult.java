package unnamed;

/**
 * The value of an Outcome that failed.
 */
public final class FailureResult {
    /**
     * Callers check Outcome.value for this type to tell a failure from a success.
     */
    public final Throwable error;

    public FailureResult(Throwable error) {
        this.error = error;
    }
}
