package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks an IndexedMap's keys from a start index; remove() takes out the entry last returned.
 */
public final class IndexedMapIterator implements Iterator {
    public final IndexedMap map;
    public int index;
    /**
     * -1 means nothing to remove: before the first next(), or right after remove().
     */
    public int last = -1;

    public IndexedMapIterator(IndexedMap map, int index) {
        this.map = map;
        this.index = index;
    }

    @Override
    public boolean hasNext() {
        // Reads count live, so removals made through the map shorten the walk.
        return index < map.count;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        last = index++;
        return map.keyAt(last);
    }

    @Override
    public void remove() {
        // A second remove() without next() in between throws, as the Iterator contract requires.
        if (last < 0) {
            throw new IllegalStateException();
        }
        map.removeAt(last);
        // The next key has moved down into the removed slot.
        index = last;
        last = -1;
    }
}
