/*
 * Two static helpers: constrain clamps a long into a range, and containsElement searches an array
 * linearly, matching nulls.
 */
package unnamed;

/**
 * Small numeric and array checks shared by the components.
 */
public final class CommonUtil {
    private CommonUtil() {
    }

    public static long constrain(long value, long min, long max) {
        // For example, constrain(150, 0, 100) gives 100.
        return value < min ? min : (value > max ? max : value);
    }

    public static boolean containsElement(Object[] array, Object element) {
        for (Object item : array) {
            if (Checks.areEqual(item, element)) {
                return true;
            }
        }
        return false;
    }
}
