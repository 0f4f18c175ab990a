package unnamed;

/**
 * Reads a stream and hands each record to its outputs.
 */
public final class StreamReader {
    public final SampleConsumer[] outputs;

    public StreamReader(SampleConsumer[] outputs) {
        // The array is held, not copied; outputs receive records in its order.
        this.outputs = outputs;
    }
}
