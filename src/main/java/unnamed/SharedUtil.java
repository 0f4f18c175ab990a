package unnamed;

/**
 * Shared constants and helpers of the keyset MAC and the stream readers.
 */
public final class SharedUtil {
    public static final MonitoringLogger noopLogger = new MonitoringLogger();
    /** The prefix of RAW keys, whose tags carry none. */
    public static final byte[] emptyPrefix = new byte[0];

    private SharedUtil() {
    }

    public static String describe(PrimitiveSet set) {
        // Describes the set by its annotations and primary key id only, never by key material.
        return TextUtil.concat("annotations ", set.annotations.entries, ", primary key ",
                set.primary.keyId);
    }

    /**
     * Hands one record to every output in turn.
     */
    public static void consume(long recordId, ParsableBytes value, SampleConsumer[] outputs) {
        // Every output gets the same value object in array order; an empty array does nothing.
        for (SampleConsumer output : outputs) {
            output.updateRecord(recordId, value);
        }
    }
}
