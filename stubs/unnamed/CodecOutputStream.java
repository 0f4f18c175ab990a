// Stand-in for the messaging host's codec: the byte sink that writeValue fills.
package unnamed;

import java.io.ByteArrayOutputStream;

/** Bytes written by the codec, read back with toByteArray(). */
public class CodecOutputStream extends ByteArrayOutputStream {
}
