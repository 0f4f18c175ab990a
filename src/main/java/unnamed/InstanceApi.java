package unnamed;

/**
 * The plugin's side of a host call on one instance.
 */
public interface InstanceApi {
    /**
     * Single abstract method, so a lambda can implement it.
     */
    void dispatch(long handle, ApiCallback callback);
}
