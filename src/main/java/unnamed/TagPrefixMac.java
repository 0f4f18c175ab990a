/*
 * Combines several MAC keys behind one MacPrimitive. compute tags with the primary entry only,
 * joining that entry's identifier bytes ahead of the raw tag and, for a LEGACY entry, MACing the
 * message with a fixed suffix appended. verify splits a tag into a five-byte prefix and the
 * remaining bytes, tries each entry stored under that prefix, and then tries the entries stored
 * under the empty prefix against the whole tag. The loggers set in the constructor are touched at
 * each outcome.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.Iterator;

public final class TagPrefixMac implements MacPrimitive {
    public final PrimitiveSet primitives;
    public final MonitoringLogger computeLogger;
    public final MonitoringLogger verifyLogger;

    /**
     * Both loggers are set to SharedUtil.noopLogger whichever branch runs; a non-empty annotation
     * set also looks up a monitoring client, falling back to the registry default when none is
     * registered.
     */
    public TagPrefixMac(PrimitiveSet primitives) {
        MonitoringLogger metrics = SharedUtil.noopLogger;
        this.primitives = primitives;
        boolean empty = primitives.annotations.entries.isEmpty();
        if (!empty) {
            MonitoringClient client = MonitoringRegistry.global.clientRef.get();
            if (client == null) {
                client = MonitoringRegistry.defaultClient;
            }
            SharedUtil.describe(primitives);
            client.getClass();
            this.computeLogger = metrics;
            this.verifyLogger = metrics;
        } else {
            this.computeLogger = metrics;
            this.verifyLogger = metrics;
        }
    }

    @Override
    public final void verify(byte[] signedTag, byte[] message) {
        int size = signedTag.length;
        // A tag of five bytes or fewer has no room for a prefix plus a raw tag, so it is reported
        // through ErrorReporter.fail and the method returns without trying the keys that have no
        // prefix.
        boolean longEnough = size > 5;
        if (!longEnough) {
            verifyLogger.getClass();
            ErrorReporter.fail("tag too short");
            return;
        }
        // The first five bytes select the candidate keys; the rest is the raw tag.
        byte[] prefix = Arrays.copyOf(signedTag, 5);
        byte[] rawTag = Arrays.copyOfRange(signedTag, 5, signedTag.length);
        Iterable matches = primitives.entriesFor(prefix);
        Iterator walker = matches.iterator();
        while (true) {
            boolean more = walker.hasNext();
            if (!more) {
                break;
            }
            PrimitiveEntry candidate = (PrimitiveEntry) walker.next();
            boolean legacy = candidate.prefixType.equals(PrefixType.LEGACY);
            // compute appends legacySuffix for LEGACY entries, so verify rebuilds the same input
            // before checking.
            byte[] payload = legacy ? ByteArrays.concat(message, MacSupport.legacySuffix) : message;
            try {
                MacPrimitive primitive = (MacPrimitive) candidate.primitive;
                primitive.verify(rawTag, payload);
                verifyLogger.getClass();
                return;
            } catch (GeneralSecurityException error) {
                // A failed candidate is logged and the loop moves on, since several keys may share
                // one prefix; the first success returns.
                MacSupport.logger.info("tag prefix matches a key, but cannot verify: " + error);
            }
        }
        // Fall back to keys that carry no prefix, checking the whole tag.
        // Keys with no prefix are checked only after every prefixed candidate fails.
        matches = primitives.entriesFor(SharedUtil.emptyPrefix);
        walker = matches.iterator();
        while (true) {
            boolean more = walker.hasNext();
            if (!more) {
                break;
            }
            PrimitiveEntry candidate = (PrimitiveEntry) walker.next();
            try {
                MacPrimitive primitive = (MacPrimitive) candidate.primitive;
                // Here the whole tag and the unchanged message are passed, with no legacy suffix.
                primitive.verify(signedTag, message);
                verifyLogger.getClass();
                return;
            } catch (GeneralSecurityException ignored) {
            }
        }
        verifyLogger.getClass();
        // Reached only when no candidate in either pass verified.
        ErrorReporter.fail("invalid MAC");
    }

    /**
     * Uses only the primary entry; a GeneralSecurityException from it is rethrown unchanged after
     * the logger is touched.
     */
    @Override
    public final byte[] compute(byte[] message) throws GeneralSecurityException {
        PrimitiveEntry primary = primitives.primary;
        boolean legacy = primary.prefixType.equals(PrefixType.LEGACY);
        byte[] input = legacy ? ByteArrays.concat(message, MacSupport.legacySuffix) : message;
        try {
            byte[] prefix = primary.identifier;
            boolean present = prefix != null;
            // The identifier is copied before use; a null identifier stays null for the concat.
            byte[] signedPrefix = present ? Arrays.copyOf(prefix, prefix.length) : null;
            MacPrimitive primitive = (MacPrimitive) primary.primitive;
            byte[] raw = primitive.compute(input);
            // The result is identifier bytes then raw tag; for a 5-byte identifier and a 16-byte
            // raw MAC the tag is 21 bytes, which verify splits back at index 5.
            byte[] tag = ByteArrays.concat(signedPrefix, raw);
            computeLogger.getClass();
            return tag;
        } catch (GeneralSecurityException error) {
            computeLogger.getClass();
            throw error;
        }
    }
}
