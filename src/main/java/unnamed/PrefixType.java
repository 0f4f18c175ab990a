package unnamed;

/**
 * How a key marks its tags: LEGACY and STANDARD put a 5-byte key prefix first, RAW none.
 */
public enum PrefixType {
    LEGACY,
    STANDARD,
    /**
     * RAW tags carry no prefix, so all RAW keys share the empty identifier.
     */
    RAW
}
