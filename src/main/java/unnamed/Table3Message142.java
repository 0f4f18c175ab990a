package unnamed;

import java.util.List;

/** Message under tag 142 of table 3: a list that may be null. */
public final class Table3Message142 {
    /**
     * Kept by reference; callers must check for null before iterating.
     */
    public final List value;

    public Table3Message142(List value) {
        this.value = value;
    }
}
