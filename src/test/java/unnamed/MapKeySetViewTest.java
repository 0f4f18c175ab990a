/*
 * Tests that IndexedMap.keySet() acts as a live Set view: keys come back in insertion order,
 * including a null key, and the view equals and hashes like any set with the same elements. It
 * refuses additions, and removals write through to the map.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import org.junit.Test;

public class MapKeySetViewTest {

    /**
     * A null key in the middle makes every check cover both null handling and order.
     */
    private static IndexedMap map() {
        IndexedMap map = new IndexedMap();
        map.put("a", 1);
        map.put(null, 2);
        map.put("c", 3);
        return map;
    }

    @Test
    public void viewShowsTheKeysLikeAnySet() {
        Set keys = map().keySet();
        assertEquals(3, keys.size());
        assertTrue(keys.contains(null));
        assertFalse(keys.contains("b"));
        assertEquals(Arrays.asList("a", null, "c"), new ArrayList(keys));

        Set same = new HashSet(Arrays.asList("a", null, "c"));
        assertEquals(same, keys);
        assertEquals(keys, same);
        assertEquals(same.hashCode(), keys.hashCode());
        assertFalse(keys.equals(new HashSet(Arrays.asList("a", "c"))));

        // The target has room to spare, so toArray fills three slots, writes null right after
        // them, and leaves the last slot as it was.
        Object[] target = {"x", "x", "x", "x", "x"};
        assertArrayEquals(new Object[] {"a", null, "c", null, "x"}, keys.toArray(target));
        assertThrows(UnsupportedOperationException.class, () -> keys.add("d"));
    }

    @Test
    public void removalsWriteThroughToTheMap() {
        IndexedMap map = map();
        assertTrue(map.keySet().remove("a"));
        assertFalse(map.keySet().remove("a"));
        assertEquals(2, map.count);
        assertEquals(3, map.get("c"));
        assertNull(map.get("a"));

        map = map();
        // True because "a" matched, even though "z" is absent.
        assertTrue(map.keySet().removeAll(Arrays.asList("a", "z")));
        assertFalse(map.containsKey("a"));

        map = map();
        assertTrue(map.keySet().retainAll(Arrays.asList(null, "c")));
        assertEquals(Arrays.asList(null, "c"), new ArrayList(map.keySet()));

        map = map();
        // Two next calls land on the null key, so remove deletes it and iteration resumes at "c".
        Iterator walker = map.keySet().iterator();
        walker.next();
        walker.next();
        walker.remove();
        List rest = new ArrayList();
        walker.forEachRemaining(rest::add);
        assertEquals(Arrays.asList("c"), rest);
        assertEquals(Arrays.asList("a", "c"), new ArrayList(map.keySet()));
    }
}
