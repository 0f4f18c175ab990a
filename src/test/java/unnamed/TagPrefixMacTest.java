/*
 * Checks TagPrefixMac over a primitive set of three HMAC keys (a STANDARD primary, a LEGACY key
 * and a RAW key): computed tags carry the primary's prefix, tags made by any of the three keys
 * verify, and altered, bare-prefix or unknown-id tags throw GeneralSecurityException.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertThrows;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;

public class TagPrefixMacTest {
    private static final byte[] MESSAGE = "hello".getBytes(StandardCharsets.UTF_8);

    private final HmacPrimitive standardKey = new HmacPrimitive(new byte[32], 16);
    private final HmacPrimitive legacyKey = new HmacPrimitive(new byte[] {1, 2, 3, 4}, 16);
    private final HmacPrimitive rawKey = new HmacPrimitive(new byte[] {9}, 16);
    /**
     * Key id 0x01020304 is expected back as the bytes 1, 2, 3, 4 after the version byte.
     */
    private final PrimitiveEntry primary = new PrimitiveEntry(standardKey, PrefixType.STANDARD, 0x01020304);
    private final TagPrefixMac mac = new TagPrefixMac(new PrimitiveSet(
            Arrays.asList(primary, new PrimitiveEntry(legacyKey, PrefixType.LEGACY, 7),
                    new PrimitiveEntry(rawKey, PrefixType.RAW, 8)),
            primary, new AnnotationSet(Collections.emptyMap())));

    @Test
    public void tagsOfEveryPrefixTypeVerify() throws GeneralSecurityException {
        byte[] tag = mac.compute(MESSAGE);
        // A STANDARD tag is the version byte 1, the four id bytes, then the HMAC of the unchanged
        // message.
        assertArrayEquals(ByteArrays.concat(new byte[] {1, 1, 2, 3, 4}, standardKey.compute(MESSAGE)), tag);
        mac.verify(tag, MESSAGE);

        // LEGACY keys MAC the message with the suffix appended.
        byte[] legacyMac = legacyKey.compute(ByteArrays.concat(MESSAGE, new byte[] {0}));
        // A LEGACY prefix starts with 0 instead, then id 7 as 0, 0, 0, 7.
        mac.verify(ByteArrays.concat(new byte[] {0, 0, 0, 0, 7}, legacyMac), MESSAGE);

        // A RAW tag has no prefix at all.
        mac.verify(rawKey.compute(MESSAGE), MESSAGE);
    }

    @Test
    public void badTagsAreRefused() throws GeneralSecurityException {
        byte[] flipped = mac.compute(MESSAGE);
        flipped[flipped.length - 1] ^= 1;
        assertThrows(GeneralSecurityException.class, () -> mac.verify(flipped, MESSAGE));
        // Five zero bytes are a prefix alone, naming id 0, which no entry holds.
        assertThrows(GeneralSecurityException.class, () -> mac.verify(new byte[5], MESSAGE));

        byte[] unknown = mac.compute(MESSAGE);
        // Byte 4 is the last id byte, so the id becomes 0x01020363, which matches no entry.
        unknown[4] = 99;
        assertThrows(GeneralSecurityException.class, () -> mac.verify(unknown, MESSAGE));
    }
}
