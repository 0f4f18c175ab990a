/*
 * Immutable holder of four long values, each set once by the constructor and read directly through
 * public final fields.
 */
package unnamed;

/** Message under tag 131 of table 3: four numbers. */
public final class Table3Message131 {
    public final long first;
    public final long second;
    public final long third;
    public final long fourth;

    public Table3Message131(long first, long second, long third, long fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
