package unnamed;

/**
 * Holds the API that the registering plugin hands in.
 */
public final class ApiRegistrar {
    /**
     * Final, so the API cannot be swapped after registration.
     */
    public final InstanceApi api;

    public ApiRegistrar(InstanceApi api) {
        this.api = api;
    }
}
