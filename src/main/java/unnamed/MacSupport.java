package unnamed;

import java.util.logging.Logger;

/**
 * Constants shared by the MAC over a keyset.
 */
public final class MacSupport {
    /** Appended to the message by keys of the LEGACY prefix type. */
    public static final byte[] legacySuffix = {0};
    /**
     * Named after TagPrefixMac, so its records appear under that logger.
     */
    public static final Logger logger = Logger.getLogger("unnamed.TagPrefixMac");

    private MacSupport() {
    }
}
