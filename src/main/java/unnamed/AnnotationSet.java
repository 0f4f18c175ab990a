package unnamed;

import java.util.Map;

/**
 * Monitoring annotations of a keyset; an empty set turns monitoring off.
 */
public final class AnnotationSet {
    /**
     * Held as passed in, not copied; later changes to the map show through.
     */
    public final Map entries;

    public AnnotationSet(Map entries) {
        this.entries = entries;
    }
}
