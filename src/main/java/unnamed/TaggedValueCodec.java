/*
 * Encodes and decodes application values for a byte-tagged message format by extending
 * BaseMessageCodec. writeValue turns a recognised object into one tag byte followed by its
 * payload, and readValueOfType turns a tag byte plus payload back into that object. Both methods
 * switch first on the final tableId, so one instance only ever uses one tag table: 0, 1, 2, 3, or
 * a default table for every other id. Both ends of a channel must use the same id, because each
 * table reuses the same tag numbers for different types. Enumerations travel as a single Long
 * payload, and records as a positional List whose element order the writer and reader must keep
 * identical. Anything a table does not recognise, on either side, is passed to the
 * BaseMessageCodec implementation unchanged.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Message codec for custom values. The table id picks which set of types is
 * read and written under the tags 129 and up.
 */
public class TaggedValueCodec extends BaseMessageCodec {
    /**
     * Shared instance bound to table 0. Other tables need their own instance built with the
     * constructor, since tableId cannot change after construction.
     */
    public static final TaggedValueCodec DEFAULT = new TaggedValueCodec(0);
    /**
     * Selects the tag table for both reading and writing. Ids 0, 1, 2 and 3 have their own tables;
     * every other value, negative ones included, lands in the default branch of both switches, so
     * ids 4 and -1 behave identically.
     */
    public final int tableId;

    /**
     * Called with the tag byte already consumed; the payload for that tag is then read with
     * readValue. The tag arrives as a signed Java byte, so a tag written as 129 shows up here as
     * -127 (129 - 256), 130 as -126, and so on up to 144 as -112. A tag the selected table does
     * not know is handed to BaseMessageCodec, which keeps the base format's own tags working.
     */
    @Override
    public Object readValueOfType(byte type, ByteBuffer buffer) {
        int table = this.tableId;
        // Shared cursor for the linear enum searches in tables 1 to 3. Each call returns from
        // inside or right after at most one search, so it never needs resetting.
        int index = 0;
        switch (table) {
            case 0:
                switch (type) {
                    // Table 0 enums are stored as their position in values(): a payload of 2
                    // yields the third constant. A null payload gives null. A position outside the
                    // array throws ArrayIndexOutOfBoundsException, and a non-Long payload throws
                    // ClassCastException.
                    case -127: {
                        Object value = readValue(buffer);
                        if (value == null) {
                            return null;
                        }
                        // No search is done here, so a round trip only works when the index the
                        // writer sends equals the constant's position in values().
                        return ExtensionKind.values()[((Long) value).intValue()];
                    }
                    case -126: {
                        Object value = readValue(buffer);
                        if (value == null) {
                            return null;
                        }
                        // Same positional lookup as above, against SpecificationType, with the
                        // same failure modes for bad positions.
                        return SpecificationType.values()[((Long) value).intValue()];
                    }
                    case -125: {
                        Object value = readValue(buffer);
                        if (value == null) {
                            return null;
                        }
                        return ResultType.values()[((Long) value).intValue()];
                    }
                    // The record payload is a List in writer order: [allowMultiple,
                    // usePhotoPicker, selectionLimit]. If the payload is null, list.get throws
                    // NullPointerException, and a shorter list throws IndexOutOfBoundsException.
                    case -124: {
                        ArrayList list = (ArrayList) readValue(buffer);
                        PickerOptions pickerOptions = new PickerOptions();
                        Boolean allowMultiple = (Boolean) list.get(0);
                        // A missing required flag is reported through Checks.fail, and null is
                        // returned instead of a half-filled record.
                        if (allowMultiple == null) {
                            Checks.fail("Nonnull field \"allowMultiple\" is null.");
                            return null;
                        }
                        pickerOptions.allowMultiple = allowMultiple;
                        Boolean usePhotoPicker = (Boolean) list.get(1);
                        if (usePhotoPicker == null) {
                            Checks.fail("Nonnull field \"usePhotoPicker\" is null.");
                            return null;
                        }
                        pickerOptions.usePhotoPicker = usePhotoPicker;
                        // selectionLimit is optional and is copied as it arrives, null included.
                        pickerOptions.selectionLimit = (Long) list.get(2);
                        return pickerOptions;
                    }
                    // Layout is [maxWidth, maxHeight, quality]. Only quality is required; either
                    // size may be null.
                    case -123: {
                        ArrayList list = (ArrayList) readValue(buffer);
                        ImageSelectionOptions imageOptions = new ImageSelectionOptions();
                        imageOptions.maxWidth = (Double) list.get(0);
                        imageOptions.maxHeight = (Double) list.get(1);
                        Long quality = (Long) list.get(2);
                        if (quality == null) {
                            Checks.fail("Nonnull field \"quality\" is null.");
                            return null;
                        }
                        imageOptions.quality = quality;
                        return imageOptions;
                    }
                    case -122: {
                        ArrayList list = (ArrayList) readValue(buffer);
                        SelectionOptions selectionOptions = new SelectionOptions();
                        // The single slot must already hold a decoded ImageSelectionOptions when
                        // the outer list is read. A raw List in that slot fails the cast with
                        // ClassCastException.
                        ImageSelectionOptions imageOptions = (ImageSelectionOptions) list.get(0);
                        if (imageOptions == null) {
                            Checks.fail("Nonnull field \"imageSelectionOptions\" is null.");
                            return null;
                        }
                        selectionOptions.imageSelectionOptions = imageOptions;
                        return selectionOptions;
                    }
                    // Layout is [limit]. The limit may be null, and no check is made on it.
                    case -121: {
                        ArrayList list = (ArrayList) readValue(buffer);
                        LimitOptions limitOptions = new LimitOptions();
                        limitOptions.limit = (Long) list.get(0);
                        return limitOptions;
                    }
                    // Layout is [type, extensions]. type must be a decoded SpecificationType and
                    // is required; extensions may be null.
                    case -120: {
                        ArrayList list = (ArrayList) readValue(buffer);
                        TypeSpecification specification = new TypeSpecification();
                        SpecificationType specificationType = (SpecificationType) list.get(0);
                        if (specificationType == null) {
                            Checks.fail("Nonnull field \"type\" is null.");
                            return null;
                        }
                        specification.type = specificationType;
                        specification.extensions = (ExtensionKind) list.get(1);
                        return specification;
                    }
                    // Layout is [code, message]. A missing code aborts with null, while a missing
                    // message is kept as null in the record.
                    case -119: {
                        ArrayList list = (ArrayList) readValue(buffer);
                        ResultError error = new ResultError();
                        String code = (String) list.get(0);
                        if (code == null) {
                            Checks.fail("Nonnull field \"code\" is null.");
                            return null;
                        }
                        error.code = code;
                        error.message = (String) list.get(1);
                        return error;
                    }
                    // Layout is [type, error, paths]. type and paths are required and checked in
                    // that order, so a list with both null reports only the type failure. error
                    // may be null.
                    case -118: {
                        ArrayList list = (ArrayList) readValue(buffer);
                        PathResult result = new PathResult();
                        ResultType resultType = (ResultType) list.get(0);
                        if (resultType == null) {
                            Checks.fail("Nonnull field \"type\" is null.");
                            return null;
                        }
                        result.type = resultType;
                        result.error = (ResultError) list.get(1);
                        List paths = (List) list.get(2);
                        if (paths == null) {
                            Checks.fail("Nonnull field \"paths\" is null.");
                            return null;
                        }
                        result.paths = paths;
                        return result;
                    }
                    // Tags outside 129 to 138 in table 0 fall back to the base codec.
                    default:
                        return super.readValueOfType(type, buffer);
                }
            case 1:
                // Throws NullPointerException at once if buffer is null, before any payload is
                // read.
                buffer.getClass();
                // Tables 1 to 3 encode enums by a raw code rather than by position. The payload
                // Long is narrowed to int and compared with each constant's raw field in
                // declaration order, and the first match wins. With constants whose raw values are
                // 0, 5 and 9, a payload of 5 returns the second constant. A payload of 7 matches
                // nothing, so the loop ends and null is returned instead of an exception.
                if (type == -127) {
                    Number number = (Long) readValue(buffer);
                    if (number != null) {
                        // intValue keeps only the low 32 bits, so a payload of 4294967301 (2^32 +
                        // 5) compares as 5.
                        int raw = number.intValue();
                        Table1Enum129.Companion.getClass();
                        Table1Enum129[] values = Table1Enum129.values();
                        int length = values.length;
                        while (index < length) {
                            Table1Enum129 value = values[index];
                            if (value.raw != raw) {
                                index++;
                            } else {
                                return value;
                            }
                        }
                    }
                    // Reached both for a null payload and for a raw code that no constant carries.
                    return null;
                }
                // Tags 130 to 134 repeat the same raw-code search, each against its own enum type.
                if (type == -126) {
                    Number number = (Long) readValue(buffer);
                    if (number != null) {
                        int raw = number.intValue();
                        Table1Enum130.Companion.getClass();
                        Table1Enum130[] values = Table1Enum130.values();
                        int length = values.length;
                        while (index < length) {
                            Table1Enum130 value = values[index];
                            if (value.raw != raw) {
                                index++;
                            } else {
                                return value;
                            }
                        }
                    }
                    return null;
                }
                if (type == -125) {
                    Number number = (Long) readValue(buffer);
                    if (number != null) {
                        int raw = number.intValue();
                        Table1Enum131.Companion.getClass();
                        Table1Enum131[] values = Table1Enum131.values();
                        int length = values.length;
                        while (index < length) {
                            Table1Enum131 value = values[index];
                            if (value.raw != raw) {
                                index++;
                            } else {
                                return value;
                            }
                        }
                    }
                    return null;
                }
                if (type == -124) {
                    Number number = (Long) readValue(buffer);
                    if (number != null) {
                        int raw = number.intValue();
                        Table1Enum132.Companion.getClass();
                        Table1Enum132[] values = Table1Enum132.values();
                        int length = values.length;
                        while (index < length) {
                            Table1Enum132 value = values[index];
                            if (value.raw != raw) {
                                index++;
                            } else {
                                return value;
                            }
                        }
                    }
                    return null;
                }
                if (type == -123) {
                    Number number = (Long) readValue(buffer);
                    if (number != null) {
                        int raw = number.intValue();
                        Table1Enum133.Companion.getClass();
                        Table1Enum133[] values = Table1Enum133.values();
                        int length = values.length;
                        while (index < length) {
                            Table1Enum133 value = values[index];
                            if (value.raw != raw) {
                                index++;
                            } else {
                                return value;
                            }
                        }
                    }
                    return null;
                }
                if (type == -122) {
                    Number number = (Long) readValue(buffer);
                    if (number != null) {
                        int raw = number.intValue();
                        Table1Enum134.Companion.getClass();
                        Table1Enum134[] values = Table1Enum134.values();
                        int length = values.length;
                        while (index < length) {
                            Table1Enum134 value = values[index];
                            if (value.raw != raw) {
                                index++;
                            } else {
                                return value;
                            }
                        }
                    }
                    return null;
                }
                // Table 1 knows only tags 129 to 134; anything else goes to the base codec.
                return super.readValueOfType(type, buffer);
            // Table 2 mixes one raw-code enum with three List-shaped records.
            case 2:
                buffer.getClass();
                if (type == -127) {
                    Number number = (Long) readValue(buffer);
                    if (number != null) {
                        int raw = number.intValue();
                        Table2Enum129.Companion.getClass();
                        Table2Enum129[] values = Table2Enum129.values();
                        int length = values.length;
                        while (index < length) {
                            Table2Enum129 value = values[index];
                            if (value.raw != raw) {
                                index++;
                            } else {
                                return value;
                            }
                        }
                    }
                    return null;
                }
                // A payload that is not a List, null included, yields null rather than an
                // exception. When it is a List, both slots are required: requireNonNull throws
                // NullPointerException on a null slot, and slot 0 must be an already-decoded
                // Table2Enum129.
                if (type == -126) {
                    Object read = readValue(buffer);
                    List list = read instanceof List ? (List) read : null;
                    if (list != null) {
                        return new Table2Message130(
                                (Table2Enum129) Objects.requireNonNull(list.get(0)),
                                (String) Objects.requireNonNull(list.get(1)));
                    }
                    return null;
                }
                // Six-slot layout. Slots 0 and 4 (a byte array) are required via requireNonNull,
                // and slots 1, 2 and 5 may be null. Slot 3 is unboxed with longValue, so a null
                // there throws NullPointerException instead of being passed on.
                if (type == -125) {
                    Object read = readValue(buffer);
                    List list = read instanceof List ? (List) read : null;
                    if (list != null) {
                        return new Table2Message131(
                                (String) Objects.requireNonNull(list.get(0)),
                                (String) list.get(1),
                                (String) list.get(2),
                                ((Long) list.get(3)).longValue(),
                                (byte[]) Objects.requireNonNull(list.get(4)),
                                (Table2Message130) list.get(5));
                    }
                    return null;
                }
                // Two required lists. Their elements are passed through without checking their
                // types.
                if (type == -124) {
                    Object read = readValue(buffer);
                    List list = read instanceof List ? (List) read : null;
                    if (list != null) {
                        return new Table2Message132(
                                (List) Objects.requireNonNull(list.get(0)),
                                (List) Objects.requireNonNull(list.get(1)));
                    }
                    return null;
                }
                return super.readValueOfType(type, buffer);
            // Table 3, the largest, covers tags 129 to 144: two raw-code enums followed by
            // fourteen List-shaped records.
            case 3:
                buffer.getClass();
                if (type == -127) {
                    Number number = (Long) readValue(buffer);
                    if (number != null) {
                        int raw = number.intValue();
                        Table3Enum129.Companion.getClass();
                        Table3Enum129[] values = Table3Enum129.values();
                        int length = values.length;
                        while (index < length) {
                            Table3Enum129 value = values[index];
                            if (value.raw != raw) {
                                index++;
                            } else {
                                return value;
                            }
                        }
                    }
                    return null;
                }
                if (type == -126) {
                    Number number = (Long) readValue(buffer);
                    if (number != null) {
                        int raw = number.intValue();
                        Table3Enum130.Companion.getClass();
                        Table3Enum130[] values = Table3Enum130.values();
                        int length = values.length;
                        while (index < length) {
                            Table3Enum130 value = values[index];
                            if (value.raw != raw) {
                                index++;
                            } else {
                                return value;
                            }
                        }
                    }
                    return null;
                }
                // Four Long slots, each unboxed, so every slot is effectively required. A null
                // throws NullPointerException and a non-Long throws ClassCastException.
                if (type == -125) {
                    Object read = readValue(buffer);
                    List list = read instanceof List ? (List) read : null;
                    if (list != null) {
                        return new Table3Message131(
                                ((Long) list.get(0)).longValue(),
                                ((Long) list.get(1)).longValue(),
                                ((Long) list.get(2)).longValue(),
                                ((Long) list.get(3)).longValue());
                    }
                    return null;
                }
                // Single required slot holding an already-decoded Table3Enum130.
                if (type == -124) {
                    Object read = readValue(buffer);
                    List list = read instanceof List ? (List) read : null;
                    if (list != null) {
                        return new Table3Message132((Table3Enum130) Objects.requireNonNull(list.get(0)));
                    }
                    return null;
                }
                // Single Boolean slot that is unboxed, so a null there throws
                // NullPointerException.
                if (type == -123) {
                    Object read = readValue(buffer);
                    List list = read instanceof List ? (List) read : null;
                    if (list != null) {
                        return new Table3Message133(((Boolean) list.get(0)).booleanValue());
                    }
                    return null;
                }
                // Single String slot that may be null. Tag 135 below has the same shape but builds
                // Table3Message135, so only the tag tells them apart.
                if (type == -122) {
                    Object read = readValue(buffer);
                    List list = read instanceof List ? (List) read : null;
                    if (list != null) {
                        return new Table3Message134((String) list.get(0));
                    }
                    return null;
                }
                if (type == -121) {
                    Object read = readValue(buffer);
                    List list = read instanceof List ? (List) read : null;
                    if (list != null) {
                        return new Table3Message135((String) list.get(0));
                    }
                    return null;
                }
                // Single Long slot, unboxed and therefore required.
                if (type == -120) {
                    Object read = readValue(buffer);
                    List list = read instanceof List ? (List) read : null;
                    if (list != null) {
                        return new Table3Message136(((Long) list.get(0)).longValue());
                    }
                    return null;
                }
                // Five slots. Slot 0 (String) and slot 2 (Map) are required, while the enum in
                // slot 1 and the values in slots 3 and 4 may be null. The Map entries are passed
                // through unchecked.
                if (type == -119) {
                    Object read = readValue(buffer);
                    List list = read instanceof List ? (List) read : null;
                    if (list != null) {
                        return new Table3Message137(
                                (String) Objects.requireNonNull(list.get(0)),
                                (Table3Enum129) list.get(1),
                                (Map) Objects.requireNonNull(list.get(2)),
                                (String) list.get(3),
                                (Long) list.get(4));
                    }
                    return null;
                }
                // Two unboxed Long slots. Tag 139 below has the same layout but builds
                // Table3Message139, so the tag alone tells the two apart.
                if (type == -118) {
                    Object read = readValue(buffer);
                    List list = read instanceof List ? (List) read : null;
                    if (list != null) {
                        return new Table3Message138(
                                ((Long) list.get(0)).longValue(),
                                ((Long) list.get(1)).longValue());
                    }
                    return null;
                }
                if (type == -117) {
                    Object read = readValue(buffer);
                    List list = read instanceof List ? (List) read : null;
                    if (list != null) {
                        return new Table3Message139(
                                ((Long) list.get(0)).longValue(),
                                ((Long) list.get(1)).longValue());
                    }
                    return null;
                }
                // Eight slots. Slots 0 to 2 are required Strings, slot 3 is an unboxed Boolean and
                // so also required, and slots 4 to 7 may be null.
                if (type == -116) {
                    Object read = readValue(buffer);
                    List list = read instanceof List ? (List) read : null;
                    if (list != null) {
                        return new Table3Message140(
                                (String) Objects.requireNonNull(list.get(0)),
                                (String) Objects.requireNonNull(list.get(1)),
                                (String) Objects.requireNonNull(list.get(2)),
                                ((Boolean) list.get(3)).booleanValue(),
                                (Long) list.get(4),
                                (Long) list.get(5),
                                (Long) list.get(6),
                                (String) list.get(7));
                    }
                    return null;
                }
                // Nine slots. The unboxed Longs in slots 0 and 1 and the unboxed Boolean in slot 4
                // are required; the Strings in slots 2, 3 and 8 and the Longs in slots 5 to 7 may
                // be null.
                if (type == -115) {
                    Object read = readValue(buffer);
                    List list = read instanceof List ? (List) read : null;
                    if (list != null) {
                        return new Table3Message141(
                                ((Long) list.get(0)).longValue(),
                                ((Long) list.get(1)).longValue(),
                                (String) list.get(2),
                                (String) list.get(3),
                                ((Boolean) list.get(4)).booleanValue(),
                                (Long) list.get(5),
                                (Long) list.get(6),
                                (Long) list.get(7),
                                (String) list.get(8));
                    }
                    return null;
                }
                // Single List slot that may be null; its elements are not inspected.
                if (type == -114) {
                    Object read = readValue(buffer);
                    List list = read instanceof List ? (List) read : null;
                    if (list != null) {
                        return new Table3Message142((List) list.get(0));
                    }
                    return null;
                }
                // Nine slots, but unlike tag 141 there is only one String before the Boolean, and
                // slot 7 holds a nullable Double. Slots 0, 1 and 3 are unboxed and therefore
                // required.
                if (type == -113) {
                    Object read = readValue(buffer);
                    List list = read instanceof List ? (List) read : null;
                    if (list != null) {
                        return new Table3Message143(
                                ((Long) list.get(0)).longValue(),
                                ((Long) list.get(1)).longValue(),
                                (String) list.get(2),
                                ((Boolean) list.get(3)).booleanValue(),
                                (Long) list.get(4),
                                (Long) list.get(5),
                                (Long) list.get(6),
                                (Double) list.get(7),
                                (String) list.get(8));
                    }
                    return null;
                }
                // Single List slot that may be null, read the same way as tag 142.
                if (type == -112) {
                    Object read = readValue(buffer);
                    List list = read instanceof List ? (List) read : null;
                    if (list != null) {
                        return new Table3Message144((List) list.get(0));
                    }
                    return null;
                }
                // Tags outside 129 to 144 go to the base codec.
                return super.readValueOfType(type, buffer);
            // Every tableId other than 0 to 3 reads with this two-tag table.
            default:
                buffer.getClass();
                // Three slots. The two Booleans are required because they are unboxed, and the Map
                // in slot 2 is required via requireNonNull.
                if (type == -127) {
                    Object read = readValue(buffer);
                    List list = read instanceof List ? (List) read : null;
                    if (list != null) {
                        return new DefaultTableMessage129(
                                ((Boolean) list.get(0)).booleanValue(),
                                ((Boolean) list.get(1)).booleanValue(),
                                (Map) Objects.requireNonNull(list.get(2)));
                    }
                    return null;
                }
                // Single Boolean slot, unboxed, so a null there throws NullPointerException.
                if (type == -126) {
                    Object read = readValue(buffer);
                    List list = read instanceof List ? (List) read : null;
                    if (list != null) {
                        return new DefaultTableMessage130(((Boolean) list.get(0)).booleanValue());
                    }
                    return null;
                }
                return super.readValueOfType(type, buffer);
        }
    }

    /**
     * Mirrors readValueOfType: a recognised value is written as its tag byte, then its payload is
     * passed to this same method. There a Long or List matches no branch and reaches the base
     * codec. Each branch returns right after writing, so exactly one tag is emitted per recognised
     * value. Unrecognised values, null included since instanceof is false for null, go straight to
     * BaseMessageCodec.
     */
    @Override
    public void writeValue(CodecOutputStream stream, Object value) {
        int table = this.tableId;
        switch (table) {
            case 0:
                // Sends the enum's index field. The reader looks that number up positionally in
                // values(), so the two only agree when index equals the constant's position.
                if (value instanceof ExtensionKind) {
                    stream.write(129);
                    writeValue(stream, ((ExtensionKind) value).index);
                    return;
                }
                if (value instanceof SpecificationType) {
                    stream.write(130);
                    writeValue(stream, ((SpecificationType) value).index);
                    return;
                }
                if (value instanceof ResultType) {
                    stream.write(131);
                    writeValue(stream, ((ResultType) value).index);
                    return;
                }
                // The list order here is the contract with the reader's get(0), get(1), get(2).
                // Both flags are Booleans, so swapping them on one side only would pass every cast
                // and silently exchange the two settings.
                if (value instanceof PickerOptions) {
                    stream.write(132);
                    PickerOptions pickerOptions = (PickerOptions) value;
                    ArrayList list = new ArrayList(3);
                    list.add(pickerOptions.allowMultiple);
                    list.add(pickerOptions.usePhotoPicker);
                    list.add(pickerOptions.selectionLimit);
                    writeValue(stream, list);
                    return;
                }
                // maxWidth and maxHeight are both Doubles, so a reorder on one side only would
                // likewise go unnoticed when read back.
                if (value instanceof ImageSelectionOptions) {
                    stream.write(133);
                    ImageSelectionOptions imageOptions = (ImageSelectionOptions) value;
                    ArrayList list = new ArrayList(3);
                    list.add(imageOptions.maxWidth);
                    list.add(imageOptions.maxHeight);
                    list.add(imageOptions.quality);
                    writeValue(stream, list);
                    return;
                }
                // The nested ImageSelectionOptions goes into the list as an object, and the reader
                // expects it back already decoded in slot 0.
                if (value instanceof SelectionOptions) {
                    stream.write(134);
                    SelectionOptions selectionOptions = (SelectionOptions) value;
                    ArrayList list = new ArrayList(1);
                    list.add(selectionOptions.imageSelectionOptions);
                    writeValue(stream, list);
                    return;
                }
                if (value instanceof LimitOptions) {
                    stream.write(135);
                    LimitOptions limitOptions = (LimitOptions) value;
                    ArrayList list = new ArrayList(1);
                    list.add(limitOptions.limit);
                    writeValue(stream, list);
                    return;
                }
                // Two slots: type, then the optional extensions.
                if (value instanceof TypeSpecification) {
                    stream.write(136);
                    TypeSpecification specification = (TypeSpecification) value;
                    ArrayList list = new ArrayList(2);
                    list.add(specification.type);
                    list.add(specification.extensions);
                    writeValue(stream, list);
                    return;
                }
                // Two slots: the required code, then the optional message.
                if (value instanceof ResultError) {
                    stream.write(137);
                    ResultError error = (ResultError) value;
                    ArrayList list = new ArrayList(2);
                    list.add(error.code);
                    list.add(error.message);
                    writeValue(stream, list);
                    return;
                }
                // Three slots in the order the reader checks them: type, error, paths.
                if (value instanceof PathResult) {
                    stream.write(138);
                    PathResult result = (PathResult) value;
                    ArrayList list = new ArrayList(3);
                    list.add(result.type);
                    list.add(result.error);
                    list.add(result.paths);
                    writeValue(stream, list);
                    return;
                }
                // Values that are not one of table 0's types, such as plain Strings, Lists and
                // numbers, take the base encoding.
                super.writeValue(stream, value);
                return;
            case 1:
                // Table 1 enums send their raw code boxed as a Long. This matches the Long cast
                // the reader applies before searching for the constant.
                if (value instanceof Table1Enum129) {
                    stream.write(129);
                    writeValue(stream, Long.valueOf(((Table1Enum129) value).raw));
                    return;
                }
                if (value instanceof Table1Enum130) {
                    stream.write(130);
                    writeValue(stream, Long.valueOf(((Table1Enum130) value).raw));
                    return;
                }
                if (value instanceof Table1Enum131) {
                    stream.write(131);
                    writeValue(stream, Long.valueOf(((Table1Enum131) value).raw));
                    return;
                }
                if (value instanceof Table1Enum132) {
                    stream.write(132);
                    writeValue(stream, Long.valueOf(((Table1Enum132) value).raw));
                    return;
                }
                if (value instanceof Table1Enum133) {
                    stream.write(133);
                    writeValue(stream, Long.valueOf(((Table1Enum133) value).raw));
                    return;
                } else if (value instanceof Table1Enum134) {
                    stream.write(134);
                    writeValue(stream, Long.valueOf(((Table1Enum134) value).raw));
                    return;
                } else {
                    super.writeValue(stream, value);
                    return;
                }
            // Branch order here differs from the tags' numeric order, but each type still gets its
            // own tag: 132 for Table2Message132 and 131 for Table2Message131.
            case 2:
                if (value instanceof Table2Enum129) {
                    stream.write(129);
                    writeValue(stream, Long.valueOf(((Table2Enum129) value).raw));
                    return;
                }
                if (value instanceof Table2Message130) {
                    stream.write(130);
                    Table2Message130 message = (Table2Message130) value;
                    // listOf fixes the slot order as [first, second], which the reader takes as
                    // [Table2Enum129, String] and requires both.
                    writeValue(stream, ListUtils.listOf(new Object[]{message.first, message.second}));
                    return;
                }
                if (!(value instanceof Table2Message131)) {
                    if (!(value instanceof Table2Message132)) {
                        super.writeValue(stream, value);
                        return;
                    }
                    stream.write(132);
                    Table2Message132 pair = (Table2Message132) value;
                    writeValue(stream, ListUtils.listOf(new List[]{pair.first, pair.second}));
                    return;
                }
                stream.write(131);
                Table2Message131 message131 = (Table2Message131) value;
                // Six slots in field order, matching the reader's slots 0 to 5. The reader unboxes
                // slot 3, so a null fourth makes decoding fail with NullPointerException.
                writeValue(stream, ListUtils.listOf(new Object[]{message131.first, message131.second, message131.third, message131.fourth, message131.fifth, message131.sixth}));
                return;
            case 3:
                // Table 3 enums use the raw code as a Long, as in table 1.
                if (value instanceof Table3Enum129) {
                    stream.write(129);
                    writeValue(stream, Long.valueOf(((Table3Enum129) value).raw));
                    return;
                }
                if (value instanceof Table3Enum130) {
                    stream.write(130);
                    writeValue(stream, Long.valueOf(((Table3Enum130) value).raw));
                    return;
                }
                if (value instanceof Table3Message131) {
                    stream.write(131);
                    Table3Message131 message = (Table3Message131) value;
                    // The reader unboxes all four slots, so every field must be non-null for the
                    // value to decode.
                    writeValue(stream, ListUtils.listOf(new Long[]{message.first, message.second, message.third, message.fourth}));
                    return;
                }
                if (value instanceof Table3Message132) {
                    stream.write(132);
                    // Single-field records go out as one-element lists, which the reader unpacks
                    // with get(0).
                    writeValue(stream, SingletonLists.of(((Table3Message132) value).value));
                    return;
                }
                if (value instanceof Table3Message133) {
                    stream.write(133);
                    writeValue(stream, SingletonLists.of(((Table3Message133) value).value));
                    return;
                }
                if (value instanceof Table3Message134) {
                    stream.write(134);
                    writeValue(stream, SingletonLists.of(((Table3Message134) value).value));
                    return;
                }
                if (value instanceof Table3Message135) {
                    stream.write(135);
                    writeValue(stream, SingletonLists.of(((Table3Message135) value).value));
                    return;
                }
                if (value instanceof Table3Message136) {
                    stream.write(136);
                    writeValue(stream, SingletonLists.of(((Table3Message136) value).value));
                    return;
                }
                if (value instanceof Table3Message137) {
                    stream.write(137);
                    Table3Message137 message = (Table3Message137) value;
                    // Five slots in field order; the reader requires first and third.
                    writeValue(stream, ListUtils.listOf(new Object[]{message.first, message.second, message.third, message.fourth, message.fifth}));
                    return;
                }
                if (value instanceof Table3Message138) {
                    stream.write(138);
                    Table3Message138 message = (Table3Message138) value;
                    // Same shape as tag 139 below; only the tag keeps the two record types
                    // distinct when read back.
                    writeValue(stream, ListUtils.listOf(new Long[]{message.first, message.second}));
                    return;
                }
                if (value instanceof Table3Message139) {
                    stream.write(139);
                    Table3Message139 message = (Table3Message139) value;
                    writeValue(stream, ListUtils.listOf(new Long[]{message.first, message.second}));
                    return;
                }
                if (value instanceof Table3Message140) {
                    stream.write(140);
                    Table3Message140 message = (Table3Message140) value;
                    // Eight slots; the reader requires the first four, counting the unboxed
                    // Boolean in slot 3.
                    writeValue(stream, ListUtils.listOf(new Object[]{message.first, message.second, message.third, message.fourth, message.fifth, message.sixth, message.seventh, message.eighth}));
                    return;
                }
                if (value instanceof Table3Message141) {
                    stream.write(141);
                    Table3Message141 message = (Table3Message141) value;
                    // Nine slots. Tags 141 and 143 have different slot types, so each record must
                    // be written under its own tag to be read back correctly.
                    writeValue(stream, ListUtils.listOf(new Object[]{message.first, message.second, message.third, message.fourth, message.fifth, message.sixth, message.seventh, message.eighth, message.ninth}));
                    return;
                }
                if (value instanceof Table3Message142) {
                    stream.write(142);
                    writeValue(stream, SingletonLists.of(((Table3Message142) value).value));
                    return;
                }
                if (value instanceof Table3Message143) {
                    stream.write(143);
                    Table3Message143 message = (Table3Message143) value;
                    writeValue(stream, ListUtils.listOf(new Object[]{message.first, message.second, message.third, message.fourth, message.fifth, message.sixth, message.seventh, message.eighth, message.ninth}));
                    return;
                }
                if (value instanceof Table3Message144) {
                    stream.write(144);
                    writeValue(stream, SingletonLists.of(((Table3Message144) value).value));
                    return;
                }
                // Table 3 uses no tags above 144; everything else takes the base encoding.
                super.writeValue(stream, value);
                return;
            // Any tableId other than 0 to 3 writes with this table, the same fallback the reader
            // uses.
            default:
                if (value instanceof DefaultTableMessage129) {
                    stream.write(129);
                    DefaultTableMessage129 message = (DefaultTableMessage129) value;
                    // Three slots. The reader unboxes the first two as Booleans and requires the
                    // Map in the third.
                    writeValue(stream, ListUtils.listOf(new Object[]{message.first, message.second, message.third}));
                    return;
                }
                if (!(value instanceof DefaultTableMessage130)) {
                    super.writeValue(stream, value);
                    return;
                }
                stream.write(130);
                // One-element list; the reader unboxes its only slot, so a null value there fails
                // on decode.
                writeValue(stream, SingletonLists.of(((DefaultTableMessage130) value).value));
                return;
        }
    }

    /**
     * Any int is accepted without checking, and ids outside 0 to 3 select the default table in
     * both directions.
     */
    public TaggedValueCodec(int tableId) {
        this.tableId = tableId;
    }
}
