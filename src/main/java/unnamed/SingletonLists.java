package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * One-element lists, used to wrap single-field messages and replies.
 */
public final class SingletonLists {
    private SingletonLists() {
    }

    public static List of(Object element) {
        // The list cannot be changed; add or set throws UnsupportedOperationException.
        return Collections.singletonList(element);
    }
}
