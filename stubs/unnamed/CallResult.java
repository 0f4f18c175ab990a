// Stand-in for the messaging host: the host carries whichever answer is given back to the caller.
package unnamed;

/** The answer to one method call: exactly one of these is called per call. */
public interface CallResult {

    void success(Object result);

    void error(String code, String message, Object details);

    void notImplemented();
}
