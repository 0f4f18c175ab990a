package unnamed;

/**
 * Names an instance that the other side of the channel holds.
 */
public final class InstanceHandle {
    /**
     * equals is not overridden, so handles with one identifier are still distinct objects.
     */
    public final long identifier;

    public InstanceHandle(long identifier) {
        this.identifier = identifier;
    }
}
