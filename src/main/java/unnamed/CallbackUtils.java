package unnamed;

public final class CallbackUtils {
    /**
     * Does nothing. The observer is neither stored nor called.
     */
    public static void register(EventSource.Observer observer) {
    }

    /**
     * Does nothing either: the seeker's empty default for the end of a seek.
     */
    public static void register(BisectingSeeker.TimestampSeeker seeker) {
    }
}
