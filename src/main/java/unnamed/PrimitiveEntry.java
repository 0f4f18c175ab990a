package unnamed;

import java.nio.ByteBuffer;

/**
 * One key of a keyset with the prefix that its tags start with.
 */
public final class PrimitiveEntry {
    public final Object primitive;
    public final PrefixType prefixType;
    public final int keyId;
    public final byte[] identifier;

    public PrimitiveEntry(Object primitive, PrefixType prefixType, int keyId) {
        this.primitive = primitive;
        this.prefixType = prefixType;
        this.keyId = keyId;
        // Computed once: a marker byte (0 for LEGACY, 1 for STANDARD), then the key id big-endian.
        if (prefixType == PrefixType.RAW) {
            // Every RAW key shares this one empty array, so entriesFor(emptyPrefix) finds them
            // all.
            this.identifier = SharedUtil.emptyPrefix;
        } else {
            byte marker = (byte) (prefixType == PrefixType.LEGACY ? 0 : 1);
            // STANDARD key 42 gives 01 00 00 00 2A; five bytes exactly fill the buffer.
            this.identifier = ByteBuffer.allocate(5).put(marker).putInt(keyId).array();
        }
    }
}
