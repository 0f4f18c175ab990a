package unnamed;

/**
 * A load that the player started.
 */
public final class LoadEvent {
}
