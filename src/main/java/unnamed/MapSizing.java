package unnamed;

/**
 * HashMap capacities that avoid a resize.
 */
public final class MapSizing {
    private MapSizing() {
    }

    /**
     * The capacity whose default load factor of 0.75 still holds the expected entries.
     */
    public static int capacityFor(int expected) {
        // capacityFor(12) gives 16 + 1 = 17; below 3 it is expected plus 1, so 2 gives 3.
        return expected < 3 ? expected + 1 : (int) ((float) expected / 0.75F + 1.0F);
    }
}
