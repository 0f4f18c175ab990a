package unnamed;

/**
 * A player event that is applied to its target: metrics or a listener.
 */
public interface ListenerEvent {
    /**
     * Typed as Object because a target is either metrics or a listener.
     */
    void applyToTarget(Object target);
}
