/*
 * Immutable holder of eight public final fields, assigned once in constructor argument order and
 * read directly.
 */
package unnamed;

/** Message under tag 140 of table 3; fifth to eighth may be null. */
public final class Table3Message140 {
    public final String first;
    public final String second;
    public final String third;
    public final boolean fourth;
    /**
     * Boxed Long rather than long so the value can be null; callers must check before unboxing, or
     * a NullPointerException is thrown.
     */
    public final Long fifth;
    public final Long sixth;
    public final Long seventh;
    public final String eighth;

    public Table3Message140(
            String first,
            String second,
            String third,
            boolean fourth,
            Long fifth,
            Long sixth,
            Long seventh,
            String eighth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
    }
}
