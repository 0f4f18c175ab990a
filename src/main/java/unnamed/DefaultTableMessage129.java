package unnamed;

import java.util.Map;

/** Message under tag 129 of the default table (tableId not 0 to 3): two flags and a map. */
public final class DefaultTableMessage129 {
    public final boolean first;
    public final boolean second;
    /**
     * Held as passed in, not copied; changes to the map show through.
     */
    public final Map third;

    public DefaultTableMessage129(boolean first, boolean second, Map third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
