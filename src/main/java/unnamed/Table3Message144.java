package unnamed;

import java.util.List;

/** Message under tag 144 of table 3: a list that may be null. */
public final class Table3Message144 {
    /**
     * Kept by reference; callers must check for null before iterating.
     */
    public final List value;

    public Table3Message144(List value) {
        this.value = value;
    }
}
