package unnamed;

/**
 * Takes records read from a stream.
 */
public interface SampleConsumer {
    /**
     * One method, so a lambda can serve as a consumer.
     */
    void updateRecord(long recordId, ParsableBytes value);
}
