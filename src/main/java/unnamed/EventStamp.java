package unnamed;

/**
 * When and where in the timeline an event happened.
 */
public final class EventStamp {
}
