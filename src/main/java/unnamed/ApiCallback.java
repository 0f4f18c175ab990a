package unnamed;

/**
 * Given to the API with each call, so it can reach back through the bridge.
 */
public final class ApiCallback {
    /**
     * Links back to the bridge, so a callback reaches the registrar and its API.
     */
    public final ApiBridge bridge;

    public ApiCallback(ApiBridge bridge) {
        this.bridge = bridge;
    }
}
