/*
 * Presents the keys of an IndexedMap as a Set: lookups, size and iteration read the map, while
 * removals and clear write through to it, so changes made through this view show up in the map and
 * the other way round. Adding through the view is refused. equals and hashCode follow the Set
 * contract, so the view can be compared with any other Set by its keys.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class MapKeySetView implements Set {

    public final IndexedMap map;

    public MapKeySetView(IndexedMap map) {
        this.map = map;
    }

    /**
     * Throws on every call, as does addAll.
     */
    public final boolean add(Object element) {
        throw new UnsupportedOperationException();
    }

    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    public final void clear() {
        map.clear();
    }

    public final boolean contains(Object element) {
        return map.containsKey(element);
    }

    public final boolean containsAll(Collection collection) {
        return map.containsAllKeys(collection);
    }

    /**
     * Equal when the other Set has the same size and the map holds each of its elements; a
     * NullPointerException or ClassCastException while checking yields false instead of escaping.
     */
    @SuppressWarnings("unchecked")
    public final boolean equals(Object other) {
        boolean same = this == other;
        if (same) {
            return true;
        }
        boolean isSet = other instanceof Set;
        if (isSet) {
            Set rhs = (Set) other;
            try {
                int size = map.count;
                int peer = rhs.size();
                boolean match = size == peer;
                if (match) {
                    boolean keys = map.containsAllKeys(rhs);
                    if (keys) {
                        return true;
                    }
                }
            } catch (NullPointerException | ClassCastException error) {
                return false;
            }
        }
        return false;
    }

    /**
     * Sums key hash codes, counting null as 0, which matches the value any other Set with these
     * keys must give; for keys hashing to 3 and 5 the result is 8.
     */
    public final int hashCode() {
        int sum = 0;
        for (int i = map.count - 1; i >= 0; i--) {
            Object key = map.keyAt(i);
            int code = key == null ? 0 : key.hashCode();
            sum += code;
        }
        return sum;
    }

    public final boolean isEmpty() {
        return map.isEmpty();
    }

    public final Iterator iterator() {
        return new IndexedMapIterator(map, 0);
    }

    /**
     * Looks the key up once and removes by index, reporting whether anything was removed.
     */
    public final boolean remove(Object element) {
        int index = map.indexOf(element);
        boolean found = index >= 0;
        if (found) {
            map.removeAt(index);
            return true;
        }
        return false;
    }

    /**
     * Reports a change by comparing the count before and after, so keys absent from the map or
     * repeated in the collection do not count twice.
     */
    public final boolean removeAll(Collection collection) {
        int before = map.count;
        Iterator walker = collection.iterator();
        while (walker.hasNext()) {
            Object key = walker.next();
            map.removeKey(key);
        }
        int after = map.count;
        return before != after;
    }

    public final boolean retainAll(Collection collection) {
        int before = map.count;
        // Walking from the last index down keeps the indices not yet visited valid when removeAt
        // moves later entries down.
        for (int i = before - 1; i >= 0; i--) {
            Object key = map.keyAt(i);
            boolean kept = collection.contains(key);
            if (!kept) {
                map.removeAt(i);
            }
        }
        int after = map.count;
        return before != after;
    }

    public final int size() {
        return map.count;
    }

    public final Object[] toArray() {
        int size = map.count;
        Object[] result = new Object[size];
        for (int i = 0; i < size; i++) {
            Object entry = map.keyAt(i);
            result[i] = entry;
        }
        return result;
    }

    /**
     * Follows the Collection.toArray(T[]) contract: a target that is too small is replaced by a
     * new array of the same component type and exact size; a large enough one is filled in place.
     */
    public final Object[] toArray(Object[] target) {
        int size = map.count;
        int limit = target.length;
        Object[] result = target;
        if (limit < size) {
            Class type = target.getClass();
            Class component = type.getComponentType();
            result = (Object[]) Array.newInstance(component, size);
        }
        for (int i = 0; i < size; i++) {
            Object entry = map.keyAt(i);
            result[i] = entry;
        }
        // When the target is longer, the slot right after the last key is set to null; later slots
        // keep their old contents. For 2 keys and a target of length 4, index 2 becomes null and
        // index 3 is untouched.
        if (result.length > size) {
            result[size] = null;
        }
        return result;
    }
}
