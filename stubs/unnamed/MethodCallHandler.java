// Stand-in for the messaging host: the host routes each update-channel call to this handler.
package unnamed;

/** Handles one call on the update channel and answers it through the given result. */
public interface MethodCallHandler {

    void handleUpdateMethod(ChannelMessage call, CallResult reply);
}
