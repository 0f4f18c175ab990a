package unnamed;

import java.security.GeneralSecurityException;

/**
 * Computes and verifies message authentication codes.
 */
public interface MacPrimitive {
    byte[] compute(byte[] data) throws GeneralSecurityException;

    /**
     * A mismatch is signalled by throwing, not by a return value.
     */
    void verify(byte[] tag, byte[] data) throws GeneralSecurityException;
}
