package unnamed;

/**
 * The result of a call: its value, or a FailureResult.
 */
public final class Outcome {
    /**
     * Either the call's value or a FailureResult; check the type before casting.
     */
    public final Object value;

    public Outcome(Object value) {
        this.value = value;
    }
}
