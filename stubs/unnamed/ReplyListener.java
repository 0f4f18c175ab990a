// Stand-in for the messaging host: the host hands each reply from the app's other side here.
package unnamed;

/** Receives one reply carried back by the messaging host. */
public interface ReplyListener {

    void onPigeonReply(Object reply);
}
