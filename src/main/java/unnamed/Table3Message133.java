package unnamed;

/** Message under tag 133 of table 3: one flag. */
public final class Table3Message133 {
    /**
     * Primitive, so it can never be absent like a boxed field.
     */
    public final boolean value;

    public Table3Message133(boolean value) {
        this.value = value;
    }
}
