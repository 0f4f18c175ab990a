package unnamed;

import java.util.logging.Logger;

/**
 * Null-safe comparisons and the report of a broken non-null rule.
 */
public final class Checks {
    public static final Logger logger = Logger.getLogger("unnamed.Checks");

    private Checks() {
    }

    public static boolean areEqual(Object first, Object second) {
        // Two nulls are equal; a null first argument never has equals called on it.
        return first == null ? second == null : first.equals(second);
    }

    /**
     * Only reports the broken rule; the caller decides what to return, so this does not throw.
     */
    public static void fail(String text) {
        logger.warning(text);
    }
}
