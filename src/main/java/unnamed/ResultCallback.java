package unnamed;

/**
 * Receives the outcome of a call; handed in by the caller.
 */
public interface ResultCallback {
    /**
     * Failures also come through here, as a FailureResult value.
     */
    void deliver(Outcome outcome);
}
