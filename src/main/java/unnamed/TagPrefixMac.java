package unnamed;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Verifies and computes MACs over a keyset whose tags start with a 5-byte key prefix. Keys of the
 * LEGACY prefix type use a suffixed message.
 */
public final class TagPrefixMac implements MacPrimitive {
    public final PrimitiveSet keysetHandle;
    public final MonitoringLogger legacyPrimitive;
    public final MonitoringLogger fallbackPrimitive;

    public TagPrefixMac(PrimitiveSet keysetHandle) {
        MonitoringLogger metrics = SharedUtil.noopLogger;
        MonitoringLogger monitor = metrics;
        this.keysetHandle = keysetHandle;
        // Either branch stores the same no-op logger in both fields.
        boolean empty = ((AnnotationSet) keysetHandle.annotations).entries.isEmpty();
        if (!empty) {
            MonitoringClient current = (MonitoringClient) MonitoringRegistry.global.clientRef.get();
            MonitoringClient resolved = current;
            boolean missing = current == null;
            if (missing) {
                resolved = MonitoringRegistry.defaultClient;
            }
            PrimitiveSet handle = this.keysetHandle;
            SharedUtil.describe(handle);
            resolved.getClass();
            this.legacyPrimitive = metrics;
            this.fallbackPrimitive = monitor;
        } else {
            this.legacyPrimitive = metrics;
            this.fallbackPrimitive = monitor;
        }
    }

    @Override
    public final void verify(byte[] signedTag, byte[] message) {
        int size = signedTag.length;
        // A tag needs the 5-byte prefix plus at least one MAC byte. For example, a 21-byte tag
        // splits into a 5-byte prefix and a 16-byte raw tag.
        boolean longEnough = size > 5;
        if (!longEnough) {
            MonitoringLogger counter = this.fallbackPrimitive;
            counter.getClass();
            ErrorReporter.fail("tag too short");
            return;
        }
        // The first five bytes select the candidate keys; the rest is the raw tag.
        byte[] prefix = Arrays.copyOf(signedTag, 5);
        byte[] rawTag = Arrays.copyOfRange(signedTag, 5, signedTag.length);
        PrimitiveSet handle = this.keysetHandle;
        Iterable matches = (List) handle.entriesFor(prefix);
        Iterator walker = matches.iterator();
        while (true) {
            boolean more = walker.hasNext();
            if (!more) {
                break;
            }
            Object next = walker.next();
            PrimitiveEntry candidate = (PrimitiveEntry) next;
            PrefixType tag = candidate.prefixType;
            PrefixType legacy = PrefixType.LEGACY;
            boolean flagged = tag.equals(legacy);
            // LEGACY keys compute over the message with the legacy suffix appended, so
            // verification must append it too.
            byte[] payload = flagged ? ByteArrays.concat(message, MacSupport.legacySuffix) : message;
            try {
                MacPrimitive primitive = (MacPrimitive) candidate.primitive;
                // The first candidate that verifies ends the check. A failure is logged and the
                // next candidate with the same prefix is tried.
                primitive.verify(rawTag, payload);
                MonitoringLogger counter = this.fallbackPrimitive;
                counter.getClass();
                return;
            } catch (GeneralSecurityException ignored) {
                String text = ignored.toString();
                String message2 = "tag prefix matches a key, but cannot verify: " + text;
                MacSupport.logger.info(message2);
            }
        }
        // Fall back to keys that carry no prefix, checking the whole tag.
        handle = this.keysetHandle;
        // Keys with no prefix are checked only after every prefixed candidate fails.
        matches = (List) handle.entriesFor(SharedUtil.emptyPrefix);
        walker = matches.iterator();
        while (true) {
            boolean more = walker.hasNext();
            if (!more) {
                break;
            }
            Object next = walker.next();
            PrimitiveEntry candidate = (PrimitiveEntry) next;
            try {
                // Prefix-less keys receive the whole tag, including the first five bytes, because
                // nothing was prepended.
                byte[] framed = signedTag;
                MacPrimitive primitive = (MacPrimitive) candidate.primitive;
                primitive.verify(framed, message);
                MonitoringLogger counter = this.fallbackPrimitive;
                counter.getClass();
                return;
            } catch (GeneralSecurityException ignored) {
            }
        }
        MonitoringLogger counter = this.fallbackPrimitive;
        counter.getClass();
        // Reached only when no prefixed or prefix-less key verifies the tag.
        ErrorReporter.fail("invalid MAC");
    }

    @Override
    public final byte[] compute(byte[] message) throws GeneralSecurityException {
        PrimitiveSet handle = this.keysetHandle;
        // New tags are always made with the primary key.
        PrimitiveEntry primary = (PrimitiveEntry) handle.primary;
        PrefixType tag = primary.prefixType;
        PrefixType legacy = PrefixType.LEGACY;
        boolean flagged = tag.equals(legacy);
        byte[] input = flagged ? ByteArrays.concat(message, MacSupport.legacySuffix) : message;
        try {
            byte[] prefix = primary.identifier;
            boolean present = prefix != null;
            // Copies the identifier so that the returned tag does not share the key's own array.
            byte[] signedPrefix = present ? Arrays.copyOf(prefix, prefix.length) : null;
            MacPrimitive primitive = (MacPrimitive) primary.primitive;
            byte[] raw = primitive.compute(input);
            // The tag is the key's prefix followed by the raw MAC, the layout that verify splits
            // apart.
            byte[] tag2 = ByteArrays.concat(signedPrefix, raw);
            int id = primary.keyId;
            MonitoringLogger metrics = this.legacyPrimitive;
            metrics.getClass();
            return tag2;
        } catch (GeneralSecurityException error) {
            MonitoringLogger metrics = this.legacyPrimitive;
            metrics.getClass();
            // Failures are passed on unchanged after the logger is touched.
            throw error;
        }
    }
}
