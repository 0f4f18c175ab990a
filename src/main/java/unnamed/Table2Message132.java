package unnamed;

import java.util.List;

/** Message under tag 132 of table 2: two required lists. */
public final class Table2Message132 {
    /**
     * Raw lists kept by reference; element types are not checked here.
     */
    public final List first;
    public final List second;

    public Table2Message132(List first, List second) {
        this.first = first;
        this.second = second;
    }
}
