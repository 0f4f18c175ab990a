package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;

/**
 * A map that keeps keys and values in two arrays side by side, in insertion order, so entries
 * can be reached by index. Null keys are allowed.
 */
public final class IndexedMap {
    /**
     * Both arrays always have one length, and only slots 0 to count-1 hold entries.
     */
    public Object[] keys = new Object[4];
    public Object[] values = new Object[4];
    public int count;

    public Object put(Object key, Object value) {
        // Lookup is a linear scan, so put, get and removeKey take time linear in count.
        int index = indexOf(key);
        // An existing key keeps its position; only its value changes, and the old value is
        // returned.
        if (index >= 0) {
            Object old = values[index];
            values[index] = value;
            return old;
        }
        // Capacity doubles, 4, 8, 16; since arrays start at 4 and never shrink, count is never 0
        // here.
        if (count == keys.length) {
            keys = Arrays.copyOf(keys, count * 2);
            values = Arrays.copyOf(values, count * 2);
        }
        keys[count] = key;
        values[count] = value;
        count++;
        return null;
    }

    public Object get(Object key) {
        int index = indexOf(key);
        // A missing key and a key mapped to null both give null; containsKey tells them apart.
        return index >= 0 ? values[index] : null;
    }

    /**
     * A live view: removals through it change this map.
     */
    public MapKeySetView keySet() {
        return new MapKeySetView(this);
    }

    public int indexOf(Object key) {
        for (int i = 0; i < count; i++) {
            if (Objects.equals(keys[i], key)) {
                return i;
            }
        }
        return -1;
    }

    public Object keyAt(int index) {
        return keys[index];
    }

    public void removeAt(int index) {
        // Later entries move down one place, and the freed slot drops its references.
        int moved = count - index - 1;
        // Removing b from a, b, c moves c to index 1; every index after the removed one drops by
        // one.
        System.arraycopy(keys, index + 1, keys, index, moved);
        System.arraycopy(values, index + 1, values, index, moved);
        count--;
        keys[count] = null;
        values[count] = null;
    }

    public void removeKey(Object key) {
        int index = indexOf(key);
        if (index >= 0) {
            removeAt(index);
        }
    }

    public boolean containsKey(Object key) {
        return indexOf(key) >= 0;
    }

    public boolean containsAllKeys(Collection collection) {
        for (Object key : collection) {
            if (!containsKey(key)) {
                return false;
            }
        }
        return true;
    }

    public boolean isEmpty() {
        return count == 0;
    }

    public void clear() {
        // Only used slots are cleared; the grown capacity stays.
        Arrays.fill(keys, 0, count, null);
        Arrays.fill(values, 0, count, null);
        count = 0;
    }
}
