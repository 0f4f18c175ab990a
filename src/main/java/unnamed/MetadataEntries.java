package unnamed;

/**
 * Metadata found in the stream.
 */
public final class MetadataEntries {
}
