/*
 * Immutable holder of nine public final fields, assigned once in constructor argument order and
 * read directly.
 */
package unnamed;

/** Message under tag 141 of table 3; all but first, second and fifth may be null. */
public final class Table3Message141 {
    /**
     * Primitive fields like this one and fifth always carry a value, since a primitive cannot be
     * null.
     */
    public final long first;
    public final long second;
    public final String third;
    public final String fourth;
    public final boolean fifth;
    /**
     * Boxed so it can be null; unboxing it without a check throws NullPointerException.
     */
    public final Long sixth;
    public final Long seventh;
    public final Long eighth;
    public final String ninth;

    public Table3Message141(
            long first,
            long second,
            String third,
            String fourth,
            boolean fifth,
            Long sixth,
            Long seventh,
            Long eighth,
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
