// Stand-in for the messaging host: the host builds one of these per incoming call.
package unnamed;

import java.util.Map;

/** One method call with its named arguments; it also keeps the reply for the host to carry back. */
public final class ChannelMessage implements ReplyListener {

    public final String method;
    public final Map arguments;
    // Mutable: set by onPigeonReply and read by the host afterwards.
    public Object reply;

    public ChannelMessage(String method, Map arguments) {
        this.method = method;
        this.arguments = arguments;
    }

    /** The named argument, or null when there are no arguments or the key is absent. */
    public Object argument(String key) {
        return arguments == null ? null : arguments.get(key);
    }

    @Override
    public void onPigeonReply(Object reply) {
        this.reply = reply;
    }
}
