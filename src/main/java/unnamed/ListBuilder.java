/*
 * Gathers elements, then builds an ImmutableSequence over them.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Collects elements for an ImmutableSequence.
 */
public final class ListBuilder {
    public final ArrayList elements = new ArrayList();

    public void add(Object element) {
        elements.add(element);
    }

    public ImmutableSequence build() {
        // toArray copies, so later adds don't change built sequences.
        return new ImmutableSequence(elements.toArray());
    }
}
