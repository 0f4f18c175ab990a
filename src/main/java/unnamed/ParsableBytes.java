package unnamed;

/**
 * The bytes of one record.
 */
public final class ParsableBytes {
    /**
     * The array is held, not copied; consumers see any later changes to it.
     */
    public final byte[] data;

    public ParsableBytes(byte[] data) {
        this.data = data;
    }
}
