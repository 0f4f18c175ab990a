package unnamed;

/**
 * Joins the string forms of its parts, null as "null".
 */
public final class TextUtil {
    private TextUtil() {
    }

    /**
     * With no parts the result is empty; a null array throws.
     */
    public static String concat(Object... parts) {
        StringBuilder text = new StringBuilder();
        for (Object part : parts) {
            text.append(part);
        }
        return text.toString();
    }
}
