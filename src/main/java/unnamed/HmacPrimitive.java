package unnamed;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * One keyset key: HMAC-SHA256 truncated to the tag size, with no prefix of its own.
 */
public final class HmacPrimitive implements MacPrimitive {
    public final SecretKeySpec key;
    public final int tagSize;

    public HmacPrimitive(byte[] key, int tagSize) {
        // SecretKeySpec copies the key bytes, so later changes to the array do not affect this
        // key.
        this.key = new SecretKeySpec(key, "HmacSHA256");
        this.tagSize = tagSize;
    }

    @Override
    public byte[] compute(byte[] data) throws GeneralSecurityException {
        // A Mac instance is not thread-safe, so each call takes its own.
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(key);
        // copyOf keeps the first tagSize bytes; a tagSize of 16 keeps the first 16 of 32.
        return Arrays.copyOf(mac.doFinal(data), tagSize);
    }

    @Override
    public void verify(byte[] tag, byte[] data) throws GeneralSecurityException {
        // Constant-time comparison, so the time taken does not reveal how many bytes matched.
        if (!MessageDigest.isEqual(tag, compute(data))) {
            throw new GeneralSecurityException("invalid MAC");
        }
    }
}
