package unnamed;

/**
 * Describes a load by the type of data it fetched.
 */
public final class LoadDescriptor {
    /**
     * Set once; the type code is stored as given, without checks.
     */
    public final int dataType;

    public LoadDescriptor(int dataType) {
        this.dataType = dataType;
    }
}
