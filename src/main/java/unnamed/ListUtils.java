package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * Fixed-size lists backed by an array.
 */
public final class ListUtils {
    private ListUtils() {
    }

    public static List listOf(Object[] elements) {
        // Writes through to the array: set works, while add and remove throw.
        return Arrays.asList(elements);
    }
}
