package unnamed;

/**
 * Byte array joins.
 */
public final class ByteArrays {
    private ByteArrays() {
    }

    /**
     * Joins the parts in order; a null part counts as empty.
     */
    public static byte[] concat(byte[]... parts) {
        int length = 0;
        for (byte[] part : parts) {
            // Sizes are summed first so the result is allocated once; concat(a, null, b) gives a
            // then b.
            length += part == null ? 0 : part.length;
        }
        byte[] result = new byte[length];
        int offset = 0;
        for (byte[] part : parts) {
            if (part != null) {
                System.arraycopy(part, 0, result, offset, part.length);
                offset += part.length;
            }
        }
        return result;
    }
}
