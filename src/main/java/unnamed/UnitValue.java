package unnamed;

/**
 * The value of a call that succeeds with nothing to return.
 */
public final class UnitValue {
    /**
     * Single shared instance; the private constructor keeps identity comparison valid.
     */
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {
    }
}
