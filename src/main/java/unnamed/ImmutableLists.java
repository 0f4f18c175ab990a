package unnamed;

/**
 * Entry point for building unmodifiable lists.
 */
public final class ImmutableLists {
    private ImmutableLists() {
    }

    public static ListBuilder builder() {
        // A new builder each call, so builders never share elements.
        return new ListBuilder();
    }
}
