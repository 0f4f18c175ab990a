package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The keys of a keyset, its primary key and its monitoring annotations.
 */
public final class PrimitiveSet {
    public final List entries;
    public final PrimitiveEntry primary;
    public final AnnotationSet annotations;

    public PrimitiveSet(List entries, PrimitiveEntry primary, AnnotationSet annotations) {
        this.entries = entries;
        this.primary = primary;
        this.annotations = annotations;
    }

    /**
     * The keys whose tags start with the given prefix, in keyset order.
     */
    public List entriesFor(byte[] prefix) {
        // A new list each call; an unknown prefix gives an empty list, not null.
        List found = new ArrayList();
        for (Object entry : entries) {
            // Whole-array match: the prefix must equal the identifier exactly, not just begin it.
            // A non-PrimitiveEntry element throws ClassCastException.
            if (Arrays.equals(((PrimitiveEntry) entry).identifier, prefix)) {
                found.add(entry);
            }
        }
        return found;
    }
}
