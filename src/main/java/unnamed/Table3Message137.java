package unnamed;

import java.util.Map;

/** Message under tag 137 of table 3; second, fourth and fifth may be null. */
public final class Table3Message137 {
    public final String first;
    public final Table3Enum129 second;
    /**
     * Raw map kept by reference; key and value types are unchecked here.
     */
    public final Map third;
    public final String fourth;
    /**
     * Boxed, so absence is null rather than zero.
     */
    public final Long fifth;

    public Table3Message137(
            String first,
            Table3Enum129 second,
            Map third,
            String fourth,
            Long fifth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }
}
