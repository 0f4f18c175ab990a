// Stand-in for the messaging host: the host calls this with each message for the handler.
package unnamed;

/**
 * Handles a host call; the reply goes back through the message.
 */
public interface MessageHandler {
    void handleMethodCall(Object arguments, ChannelMessage reply);
}
