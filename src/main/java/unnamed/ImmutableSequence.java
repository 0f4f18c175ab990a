package unnamed;

import java.util.AbstractList;

/**
 * A list that refuses changes: AbstractList throws UnsupportedOperationException for them.
 */
public final class ImmutableSequence extends AbstractList {
    public final Object[] elements;

    public ImmutableSequence(Object[] elements) {
        // The array is not copied; ListBuilder passes a fresh toArray copy, and other callers must
        // not change theirs afterwards.
        this.elements = elements;
    }

    @Override
    public Object get(int index) {
        return elements[index];
    }

    @Override
    public int size() {
        return elements.length;
    }
}
