/*
 * Round-trips messages through TaggedValueCodec for table 0 (DEFAULT) and for tables 1, 2, 3 and
 * 7, checking that fields come back equal and that nulls survive where they are allowed. It then
 * checks how each table treats bad input: table 0 yields null for a missing required field, table
 * 1 yields null for an unmatched enum value, table 3 throws, and an unknown tag throws
 * IllegalArgumentException.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;

public class TaggedValueCodecTest {

    /**
     * Writes into a fresh stream and reads from the start of its bytes, so the result comes only
     * from what the same codec wrote.
     */
    private static Object roundTrip(TaggedValueCodec codec, Object value) {
        CodecOutputStream stream = new CodecOutputStream();
        codec.writeValue(stream, value);
        return codec.readValue(ByteBuffer.wrap(stream.toByteArray()));
    }

    @Test
    public void eachTableReadsBackWhatItWrote() {
        ResultError error = new ResultError();
        error.code = "denied";
        PathResult result = new PathResult();
        result.type = ResultType.ERROR;
        result.error = error;
        result.paths = Arrays.asList("a.png", "b.png");
        // The cast also checks that DEFAULT rebuilds a PathResult.
        PathResult path = (PathResult) roundTrip(TaggedValueCodec.DEFAULT, result);
        assertSame(ResultType.ERROR, path.type);
        assertEquals("denied", path.error.code);
        // The error message was never set and must come back null.
        assertNull(path.error.message);
        assertEquals(Arrays.asList("a.png", "b.png"), path.paths);

        assertSame(Table1Enum132.SECOND, roundTrip(new TaggedValueCodec(1), Table1Enum132.SECOND));

        Table2Message130 inner = new Table2Message130(Table2Enum129.SECOND, "inner");
        // The null second field and the nested inner message must both survive.
        Table2Message131 outer = (Table2Message131) roundTrip(new TaggedValueCodec(2),
                new Table2Message131("id", null, "c", 42L, new byte[] {1, 2}, inner));
        assertEquals("id", outer.first);
        assertNull(outer.second);
        assertEquals(42L, outer.fourth);
        assertArrayEquals(new byte[] {1, 2}, outer.fifth);
        assertSame(Table2Enum129.SECOND, outer.sixth.first);
        assertEquals("inner", outer.sixth.second);

        Table3Message137 message = (Table3Message137) roundTrip(new TaggedValueCodec(3),
                new Table3Message137("t", Table3Enum129.SECOND, Collections.singletonMap("k", 1L), null, 7L));
        assertSame(Table3Enum129.SECOND, message.second);
        assertEquals(Collections.singletonMap("k", 1L), message.third);
        assertEquals(Long.valueOf(7L), message.fifth);

        // Table 7 is given a DefaultTableMessage129 and must rebuild one.
        DefaultTableMessage129 fallback = (DefaultTableMessage129) roundTrip(new TaggedValueCodec(7),
                new DefaultTableMessage129(true, false, Collections.emptyMap()));
        assertEquals(true, fallback.first);
        assertEquals(false, fallback.second);
    }

    @Test
    public void missingOrUnknownValuesFollowEachTablesRule() {
        // Table 0 reports a missing non-null field and reads null.
        PickerOptions options = new PickerOptions();
        options.usePhotoPicker = true;
        // Only usePhotoPicker is set, so the other fields are missing.
        assertNull(roundTrip(TaggedValueCodec.DEFAULT, options));

        // Table 1 reads a raw value that no constant has as null.
        TaggedValueCodec table1 = new TaggedValueCodec(1);
        CodecOutputStream stream = new CodecOutputStream();
        // Tag 129 is written by hand and followed by 9L in the base codec's whole-number form, so
        // the reader sees that tag with raw value 9.
        stream.write(129);
        table1.writeValue(stream, 9L);
        assertNull(table1.readValue(ByteBuffer.wrap(stream.toByteArray())));

        // Table 3 throws on a missing required field.
        assertThrows(NullPointerException.class, () -> roundTrip(new TaggedValueCodec(3),
                new Table3Message137(null, null, Collections.emptyMap(), null, null)));

        // A tag that neither the table nor the base codec knows.
        assertThrows(IllegalArgumentException.class,
                () -> TaggedValueCodec.DEFAULT.readValue(ByteBuffer.wrap(new byte[] {(byte) 200})));
    }
}
