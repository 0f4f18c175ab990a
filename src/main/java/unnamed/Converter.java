package unnamed;

import java.util.List;

/**
 * Shapes replies to the host.
 */
public final class Converter {
    private Converter() {
    }

    /**
     * A success travels as a one-element list; errors have three elements.
     */
    public static List wrapResult(Object value) {
        // The one-element list cannot be changed; callers cannot add to it.
        return SingletonLists.of(value);
    }
}
