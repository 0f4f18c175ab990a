package unnamed;

/** Message under tag 130 of the default table: one flag. */
public final class DefaultTableMessage130 {
    /**
     * Final and set once in the constructor; the message has no other state.
     */
    public final boolean value;

    public DefaultTableMessage130(boolean value) {
        this.value = value;
    }
}
