package unnamed;

/**
 * Connects host calls to the API that a plugin registered.
 */
public final class ApiBridge {
    /**
     * ApiCallback reaches the registered API through this registrar.
     */
    public final ApiRegistrar registrar;

    public ApiBridge(ApiRegistrar registrar) {
        this.registrar = registrar;
    }
}
