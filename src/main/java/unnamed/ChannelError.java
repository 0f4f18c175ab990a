package unnamed;

/**
 * An error that crosses the channel as code, message and details.
 */
public final class ChannelError extends RuntimeException {
    public final String code;
    /**
     * Kept apart from getMessage() so the channel sends exactly the message passed, even null.
     */
    public final String message;
    public final Object details;

    public ChannelError(String code, String message, Object details) {
        super(message);
        this.code = code;
        this.message = message;
        this.details = details;
    }
}
