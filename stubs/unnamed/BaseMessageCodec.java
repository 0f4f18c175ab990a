// Stand-in for the messaging host's codec: plain values only, tags 0 to 8, big-endian numbers.
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Writes and reads null, booleans, whole numbers, doubles, strings, byte arrays, lists and maps. */
public class BaseMessageCodec {

    public Object readValue(ByteBuffer buffer) {
        return readValueOfType(buffer.get(), buffer);
    }

    public Object readValueOfType(byte type, ByteBuffer buffer) {
        switch (type) {
            case 0:
                return null;
            case 1:
                return Boolean.TRUE;
            case 2:
                return Boolean.FALSE;
            case 3:
                return buffer.getLong();
            case 4:
                return buffer.getDouble();
            case 5:
            case 6: {
                byte[] bytes = new byte[buffer.getInt()];
                buffer.get(bytes);
                return type == 5 ? new String(bytes, StandardCharsets.UTF_8) : bytes;
            }
            case 7: {
                int size = buffer.getInt();
                ArrayList list = new ArrayList(size);
                for (int i = 0; i < size; i++) {
                    list.add(readValue(buffer));
                }
                return list;
            }
            case 8: {
                int size = buffer.getInt();
                LinkedHashMap map = new LinkedHashMap();
                for (int i = 0; i < size; i++) {
                    Object key = readValue(buffer);
                    map.put(key, readValue(buffer));
                }
                return map;
            }
            default:
                throw new IllegalArgumentException("Unknown tag " + type);
        }
    }

    public void writeValue(CodecOutputStream stream, Object value) {
        if (value == null) {
            stream.write(0);
        } else if (value instanceof Boolean) {
            stream.write((Boolean) value ? 1 : 2);
        } else if (value instanceof Integer || value instanceof Long || value instanceof Short
                || value instanceof Byte) {
            // All whole numbers share one wire form, so they all read back as Long.
            stream.write(3);
            stream.write(ByteBuffer.allocate(8).putLong(((Number) value).longValue()).array(), 0, 8);
        } else if (value instanceof Double) {
            stream.write(4);
            stream.write(ByteBuffer.allocate(8).putDouble((Double) value).array(), 0, 8);
        } else if (value instanceof String || value instanceof byte[]) {
            boolean text = value instanceof String;
            byte[] bytes = text ? ((String) value).getBytes(StandardCharsets.UTF_8) : (byte[]) value;
            stream.write(text ? 5 : 6);
            writeSize(stream, bytes.length);
            stream.write(bytes, 0, bytes.length);
        } else if (value instanceof List) {
            List list = (List) value;
            stream.write(7);
            writeSize(stream, list.size());
            for (Object element : list) {
                writeValue(stream, element);
            }
        } else if (value instanceof Map) {
            Map map = (Map) value;
            stream.write(8);
            writeSize(stream, map.size());
            for (Object item : map.entrySet()) {
                Map.Entry entry = (Map.Entry) item;
                writeValue(stream, entry.getKey());
                writeValue(stream, entry.getValue());
            }
        } else {
            throw new IllegalArgumentException("Unsupported value type " + value.getClass().getName());
        }
    }

    private static void writeSize(CodecOutputStream stream, int size) {
        stream.write(ByteBuffer.allocate(4).putInt(size).array(), 0, 4);
    }
}
