// Stand-in for the messaging host: its side of a key event.
package unnamed;

/**
 * Told whether the other side handled a key event.
 */
public interface KeyEventCallback {
    void onKeyEventHandled(boolean handled);
}
