package unnamed;

import java.util.List;

/**
 * Another name for ListUtils.listOf, kept for the callers that use it.
 */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static List toList(Object[] elements) {
        return ListUtils.listOf(elements);
    }
}
