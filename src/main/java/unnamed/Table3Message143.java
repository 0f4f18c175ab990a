/*
 * Immutable holder of nine public final fields, assigned once in constructor argument order and
 * read directly.
 */
package unnamed;

/** Message under tag 143 of table 3; all but first, second and fourth may be null. */
public final class Table3Message143 {
    public final long first;
    public final long second;
    public final String third;
    /**
     * Primitive, so unlike the boxed fields after it, this flag can never be null.
     */
    public final boolean fourth;
    public final Long fifth;
    public final Long sixth;
    public final Long seventh;
    /**
     * Boxed Double, the only floating-point field; unboxing it when null throws
     * NullPointerException.
     */
    public final Double eighth;
    public final String ninth;

    public Table3Message143(
            long first,
            long second,
            String third,
            boolean fourth,
            Long fifth,
            Long sixth,
            Long seventh,
            Double eighth,
            String ninth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.ninth = ninth;
    }
}
